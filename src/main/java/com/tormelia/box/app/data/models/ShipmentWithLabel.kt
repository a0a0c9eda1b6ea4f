package com.tormelia.box.app.data.models

/**
 * Is the data class that gather the data into one model
 */
data class ShipmentWithLabel(
        val shipmentAndReturn: ShipmentAndReturn,
        val label: ShipmentLabel
) {

    /**
     * A method to know if the shipment contains the return reference
     *
     * @return TRUE If contains the reference, FALSE otherwise
     */
    fun hasReturn(): Boolean = shipmentAndReturn.hasReturn()

    /**
     * A method to know if the shipment contains the label PNG
     *
     * @return TRUE If contains the label, FALSE otherwise
     */
    fun hasPNG(): Boolean = label.labelPNG != null

    /**
     * A method to know if the shipment contains the label
     *
     * @return TRUE If contains the label, FALSE otherwise
     */
    fun hasLabel(): Boolean = label.labelData != null

}
