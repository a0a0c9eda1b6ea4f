/*
 * The three positions a bottom sheet can be set to through MainBottomSheetController.
 */
package com.tormelia.box.app.ui.common

enum class BottomSheetState {
    Collapsed,
    Anchored,
    Expanded
}
