/*
 * Keyboard, focus, toast and error-dialog helpers for fragments, each looking up its context or
 * activity at call time, so the require calls throw if the fragment is detached.
 */
package com.tormelia.box.app.common.extensions

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.tormelia.box.app.ui.common.AlertDialogs

fun Fragment.showKeyboard() {
    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Toggling means an already visible keyboard gets hidden instead.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

fun Fragment.hideKeyboardAndClearFocus() {
    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Only the activity's focused view is used; with no focus, nothing happens.
    val view = requireActivity().currentFocus
    view?.let {
        imm.hideSoftInputFromWindow(it.windowToken, 0)
        view.clearFocus()
    }
}

fun Fragment.hideKeyboard(view: View) {
    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * The default argument is evaluated per call, so it needs an attached activity.
 */
fun Fragment.clearFocus(focusedView: View? = requireActivity().currentFocus) {
    focusedView?.clearFocus()
}

fun Fragment.toast(message: String, toastLength: Int = Toast.LENGTH_SHORT) {
    requireContext().toast(message, toastLength)
}

/**
 * The default listener finishes the host activity only when finishActivity is true; a custom
 * listener replaces that behaviour.
 */
fun Fragment.showErrorDialog(
    messageId: Int,
    finishActivity: Boolean = false,
    dismissListener: (DialogInterface) -> Unit = {
        if (finishActivity) {
            activity?.finish()
        }
    }
): AlertDialog? =
    AlertDialogs.showDialog(
        null,
        messageId,
        null,
        context,
        false,
        null,
        dismissListener,
        null,
        null
    )
