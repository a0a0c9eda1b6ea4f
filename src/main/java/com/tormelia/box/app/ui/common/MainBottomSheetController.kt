/*
 * Forwards bottom sheet commands to whatever Callback is attached. Calls made while the callback
 * is null are dropped, not queued. Pixel values are converted from Float with toInt, which
 * truncates, so 120.9 becomes 120.
 */
package com.tormelia.box.app.ui.common

class MainBottomSheetController {
    interface Callback {
        fun onSetBottomSheetState(state: BottomSheetState, fixed: Boolean)
        fun onSetBottomSheetPeekHeightPx(height: Int)
        fun onSetBottomSheetAnchorOffsetPx(offset: Int)
    }

    var callback: Callback? = null

    fun setBottomSheetState(state: BottomSheetState, fixed: Boolean) {
        callback?.onSetBottomSheetState(state, fixed)
    }

    fun setBottomSheetPeekHeightPx(height: Float) {
        callback?.onSetBottomSheetPeekHeightPx(height.toInt())
    }

    fun setBottomSheetAnchorOffsetPx(offset: Float) {
        callback?.onSetBottomSheetAnchorOffsetPx(offset.toInt())
    }
}
