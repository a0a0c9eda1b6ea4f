package com.tormelia.box.app.ui.common.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * A fragment whose view is inflated from the given layout.
 */
abstract class BaseFragment(@LayoutRes layout: Int) : Fragment(layout)
