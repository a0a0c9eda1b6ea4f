/*
 * Pairs a return shipment with its label; each check null-tests one label field.
 */
package com.tormelia.box.app.data.models

data class ReturnShipmentWithLabel(val returnShipment: Shipment, val label: ShipmentLabel) {
    fun hasPNG(): Boolean = label.labelPNG != null

    fun hasLabel(): Boolean = label.labelData != null
}
