/*
 * A shipment's box: id is required, bleMacAddress and thingName may be null.
 */
package com.tormelia.box.app.data.models

data class ShipmentBoxData(
    val bleMacAddress: String?,
    val id: String,
    val thingName: String?
)
