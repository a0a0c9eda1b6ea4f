/*
 * Groups the shipment, carrier, return type and creator fields that describe a return.
 */
package com.tormelia.box.app.data.api.services

data class MeReturnRequest(
    val shipmentId: String,
    val carrierCode: String,
    val carrierDeliveryId: String,
    val returnType: String,
    val createdBy: String
)
