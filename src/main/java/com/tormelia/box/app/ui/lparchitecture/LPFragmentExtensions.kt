/*
 * Shows short toasts through the fragment's activity, doing nothing when detached; the debug
 * variant shows only in debug builds.
 */
package com.tormelia.box.app.ui.lparchitecture

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.tormelia.box.app.BuildConfig

fun Fragment.toastMessage(message: String) {
    this.activity?.apply { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
}

fun Fragment.toastDebugMessage(message: String) {
    if (BuildConfig.DEBUG) toastMessage(message)
}
