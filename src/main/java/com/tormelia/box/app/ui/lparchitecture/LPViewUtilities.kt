/*
 * Sets any subset of a view's four margins, leaving null ones unchanged, and logs a warning when
 * the view's layout params carry no margins.
 */
package com.tormelia.box.app.ui.lparchitecture

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import timber.log.Timber

fun View.margin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    if(layoutParams is ConstraintLayout.LayoutParams) {
        // Reassigning layoutParams, rather than only mutating them, requests a relayout so the new
        // margins take effect.
        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
            if (left != null) {
                leftMargin = left
            }
            if (top != null) {
                topMargin = top
            }
            if (right != null) {
                rightMargin = right
            }
            if (bottom != null) {
                bottomMargin = bottom
            }
        }
    } else if(layoutParams is ViewGroup.MarginLayoutParams) {
        // ConstraintLayout.LayoutParams already extends MarginLayoutParams; this branch handles
        // other margin-aware params, such as LinearLayout's.
        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
            if (left != null) {
                leftMargin = left
            }
            if (top != null) {
                topMargin = top
            }
            if (right != null) {
                rightMargin = right
            }
            if (bottom != null) {
                bottomMargin = bottom
            }
        }
    } else {
        Timber.w("Can't apply margin to view of type ${this::class.java.simpleName}")
    }


}
