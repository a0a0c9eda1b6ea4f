/*
 * Lets dialog subclasses supply only a layout resource. onCreateView inflates that layout without
 * attaching it to the container and leaves the fragment framework to add the view.
 */
package com.tormelia.box.app.ui.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * A dialog whose view is inflated from [layout].
 */
abstract class BaseDialogFragment : DialogFragment() {

    @LayoutRes
    abstract fun layout(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layout(), container, false)
}
