/*
 * Passes button clicks from one attached ShipmentFilterTopBarLayout on to its own callback. attach
 * makes it the layout's callback, and detach removes it.
 */
package com.tormelia.box.app.ui.main.topbar

class ShipmentFilterTopBarController : ShipmentFilterTopBarLayout.Callback {

  var callback: ShipmentFilterTopBarLayout.Callback? = null
  private var shipmentFilterTopBarLayout: ShipmentFilterTopBarLayout? = null

  fun attach(shipmentFilterTopBarLayout: ShipmentFilterTopBarLayout) {
    this.shipmentFilterTopBarLayout = shipmentFilterTopBarLayout
    shipmentFilterTopBarLayout.callback = this

  }

  fun detach() {
    // The layout's callback is cleared before the reference is dropped, so later clicks no longer
    // reach this controller.
    this.shipmentFilterTopBarLayout?.callback = null
    this.shipmentFilterTopBarLayout = null
  }

  override fun onShipmentTopBarButtonClicked(button: ShipmentFilterTopBarButton) {
    callback?.onShipmentTopBarButtonClicked(button)
  }
}
