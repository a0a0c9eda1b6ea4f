package com.tormelia.box.app.ui.main.topbar

/**
 * Different type / style available for TopBar layout
 */
enum class TopBarType {
  /**
   * Names are written to saved view state; renaming one breaks restore.
   */
  None,
  ShipmentsFilter;
}
