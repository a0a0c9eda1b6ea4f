/*
 * Describes the five commands that can be written to the box and, for each one, whether it must be
 * signed and how its data is produced. Signed commands get an endpoint name from endpointString,
 * and unsigned ones get raw bytes from unsignedCommand. Each of these two methods throws
 * IllegalAccessException for the other group, so callers should branch on signatureType first.
 */
package com.tormelia.boxconnector.writeCommand

import com.tormelia.boxconnector.toByteArray
import java.util.UUID

enum class CommandType {
    LOCK_UNLOCK,
    RESET,
    RECEIVED,
    ACTIVATE_OUTGOING_SHIPMENT,
    ACTIVATE_RETURN_SHIPMENT;

    enum class Signature {
        SIGNED,
        UNSIGNED
    }

    fun signatureType(): Signature = when (this) {
        LOCK_UNLOCK -> Signature.SIGNED
        RESET -> Signature.SIGNED
        RECEIVED -> Signature.SIGNED
        ACTIVATE_OUTGOING_SHIPMENT -> Signature.UNSIGNED
        ACTIVATE_RETURN_SHIPMENT -> Signature.UNSIGNED
    }

    /**
     * Returns the path segment only for SIGNED commands; calling it on either activation command
     * throws instead of returning a value.
     */
    fun endpointString(): String = when (this) {
        LOCK_UNLOCK -> "lock-unlock"
        RESET -> "reset"
        RECEIVED -> "received"
        ACTIVATE_OUTGOING_SHIPMENT -> throw IllegalAccessException("This command type can't be be signed: $this")
        ACTIVATE_RETURN_SHIPMENT -> throw IllegalAccessException("This command type can't be be signed: $this")
    }

    /**
     * returnShipmentId is read only for ACTIVATE_RETURN_SHIPMENT, which sends it in place of
     * shipmentId and throws IllegalArgumentException when it is null; the outgoing case ignores
     * it.
     */
    fun unsignedCommand(
        shipmentId: String,
        returnShipmentId: String?,
        boxId: String
    ): ByteArray =
        when (this) {
            LOCK_UNLOCK -> throw IllegalAccessException("This command type must always be signed: $this")
            RESET -> throw IllegalAccessException("This command type must always be signed: $this")
            RECEIVED -> throw IllegalAccessException("This command type must always be signed: $this")
            ACTIVATE_OUTGOING_SHIPMENT -> buildActivateShipmentUnsignedCommand(
                shipmentId,
                boxId,
                3
            )
            ACTIVATE_RETURN_SHIPMENT -> {
                returnShipmentId?.let {
                    buildActivateShipmentUnsignedCommand(
                        it,
                        boxId,
                        4
                    )
                } ?: throw IllegalArgumentException("returnShipmentId is null!")
            }
        }

    /**
     * Concatenates the shipment UUID's bytes, the 20 boxId bytes and one trailing type byte, so
     * outgoing activation ends in 3 and return activation ends in 4. A shipmentId that is not a
     * valid UUID string makes UUID.fromString throw IllegalArgumentException before any bytes are
     * built.
     */
    private fun buildActivateShipmentUnsignedCommand(
        shipmentId: String,
        boxId: String,
        type: Int
    ): ByteArray {
        val encodedBoxId = boxId.toByteArray()

        // Check that boxId has the expected length
        if (encodedBoxId.size != 20) {
            throw IllegalArgumentException(
                "boxId was a wrong size. Expected: 20, actual: ${encodedBoxId.size}"
            )
        }
        return mutableListOf<Byte>().apply {
            addAll(UUID.fromString(shipmentId).toByteArray().toList())
            addAll(encodedBoxId.toList())
            add(type.toByte())
        }.toByteArray()
    }
}
