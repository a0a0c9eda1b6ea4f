/*
 * Holds one shipment's data: its box, both parties, carrier and state strings. Its helpers
 * classify the shipment by its link ids and contract state.
 */
package com.tormelia.box.app.data.models

data class Shipment(
    val id: String,
    val createdBy: String,
    val createdAt: Long,
    val updatedAt: Long,
    val box: ShipmentBoxData,
    val recipient: CustomerData,
    val returnShipment: Shipment?,
    val returnShipmentId: String?,
    val sender: CustomerData,
    val serviceLevel: Int,
    val shipmentType: String,
    val weight: Int,
    val versionHash: String,
    val carrier: CarrierV2?,
    val contractState: String,
    val deliveryStatus: String,
    val originalShipmentId: String?
) {
    fun carrierDeliveryId(): String {
        return "no_id"
    }

    /**
     * A shipment counts as a return when it points back to an original; a blank id counts as
     * absent.
     */
    fun isReturnShipment(): Boolean {
        return !originalShipmentId.isNullOrBlank()
    }

    fun hasReturnShipment(): Boolean {
        return !returnShipmentId.isNullOrBlank()
    }

    /**
     * True for every contract state except invalid, draft and purchased, so an unrecognised state
     * string also yields true.
     */
    fun isDeployedArrivedOrFailed(): Boolean {
        return contractState != ContractState.INVALID.apiValue
            && contractState != ContractState.DRAFT.apiValue
            && contractState != ContractState.PURCHASED.apiValue
    }
}
