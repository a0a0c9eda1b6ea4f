/*
 * Holds the two optional labels of a shipment.
 */
package com.tormelia.box.app.data.models

data class ShipmentLabel(
        val labelData: Label?,
        val labelPNG: Label?
) {

    companion object {
        val EMPTY = ShipmentLabel(null, null)
    }

    /**
     * True only when both labels are null, as in EMPTY.
     */
    val isEmpty: Boolean
        get() = labelData == null && labelPNG == null
}
