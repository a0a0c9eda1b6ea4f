package com.tormelia.box.app.ui.common.customviews

import android.view.animation.AlphaAnimation
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.RecyclerView

/**
 * Fades the rows of the given list in, one after the other, whenever it lays out new content.
 */
class RecyclerViewAnimateDelegate(recyclerView: RecyclerView) {
    init {
        val fadeIn = AlphaAnimation(0f, 1f).apply { duration = 300 }
        recyclerView.layoutAnimation = LayoutAnimationController(fadeIn, 0.15f)
    }
}
