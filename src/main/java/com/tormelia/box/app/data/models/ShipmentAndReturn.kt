/*
 * Groups an original shipment with its return, which may be absent.
 */
package com.tormelia.box.app.data.models

data class ShipmentAndReturn(val original: Shipment, val returnShipment: Shipment?) {
    fun hasReturn(): Boolean = returnShipment != null
}
