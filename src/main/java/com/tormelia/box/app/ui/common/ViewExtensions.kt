package com.tormelia.box.app.ui.common

import android.view.View

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

fun View.showOrGone(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

@JvmName("showOrGoneView")
fun showOrGone(view: View, show: Boolean) = view.showOrGone(show)

/**
 * Fades the view in or out before it is shown or gone.
 */
fun View.showOrGoneWithAnimation(show: Boolean) {
    animate().cancel()
    if (show == isVisible) {
        if (show) animate().alpha(1f)
        return
    }
    if (show) {
        alpha = 0f
        showOrGone(true)
        animate().alpha(1f)
    } else {
        animate().alpha(0f).withEndAction { showOrGone(false) }
    }
}

/**
 * Clicks within 200 ms of the last handled one are dropped.
 */
fun View.onClickDebounced(fn: () -> Unit) {
    val debounce = Debounce()
    setOnClickListener { debounce.execute(fn = fn) }
}
