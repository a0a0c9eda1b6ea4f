/*
 * Builds the unsigned activate-outgoing-shipment command bytes once, at construction, from a
 * shipment id and a box id, and keeps them in data.
 */
package com.tormelia.boxconnector.transmitElabels

import com.tormelia.boxconnector.writeCommand.CommandType

data class OutgoingShipmentActivationCommand @Throws(IllegalAccessException::class) constructor(
    private val outgoingShipmentId: String,
    private val boxId: String
) {
    val data: ByteArray =
        CommandType.ACTIVATE_OUTGOING_SHIPMENT.unsignedCommand(outgoingShipmentId, null, boxId)
}
