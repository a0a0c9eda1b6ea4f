package com.tormelia.box.app.ui.main.topbar

/**
 * Represent a button available on the top bar in shipment page
 */
enum class ShipmentFilterTopBarButton {
  /**
   * Only value; sent by the track-shipment button in ShipmentActionSelectionView.
   */
  TRACK_SHIPMENT
}
