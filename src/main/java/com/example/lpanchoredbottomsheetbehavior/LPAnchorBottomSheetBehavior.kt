package com.example.lpanchoredbottomsheetbehavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet that rests collapsed (4), anchored (6, the half-expanded state of its base) or
 * expanded (3). The anchored sheet's top
 * lies [anchorOffset] pixels below the top of its parent; the expanded sheet fills the parent.
 */
class LPAnchorBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): LPAnchorBottomSheetBehavior<V> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            return params.behavior as? LPAnchorBottomSheetBehavior<V>
                ?: throw IllegalArgumentException("The view is not associated with LPAnchorBottomSheetBehavior")
        }
    }

    /**
     * Reports each change with the state it left.
     */
    abstract class BottomSheetCallback {
        abstract fun onStateChanged(bottomSheet: View, oldState: Int, newState: Int)
        abstract fun onSlide(bottomSheet: View, slideOffset: Float)
    }

    /**
     * 0 leaves the anchored sheet at half the parent's height.
     */
    var anchorOffset: Int = 0

    init {
        // Without this the behaviour skips the anchored (half-expanded) state.
        isFitToContents = false
    }

    fun setAllowUserDragging(allowUserDragging: Boolean) {
        isDraggable = allowUserDragging
    }

    fun addBottomSheetCallback(callback: BottomSheetCallback) {
        addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            private var oldState = state

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                callback.onStateChanged(bottomSheet, oldState, newState)
                oldState = newState
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = callback.onSlide(bottomSheet, slideOffset)
        })
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        if (anchorOffset in 1 until parent.height) {
            halfExpandedRatio = 1f - anchorOffset.toFloat() / parent.height
        }
        return super.onLayoutChild(parent, child, layoutDirection)
    }
}
