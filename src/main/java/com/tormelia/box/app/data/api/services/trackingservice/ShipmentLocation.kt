/*
 * One reported position of a shipment: coordinates, a timestamp and its shipment id.
 */
package com.tormelia.box.app.data.api.services.trackingservice

data class ShipmentLocation(
    val latitude: Double,
    val longitude: Double,
    val timestamp: Long,
    val shipmentId: String,
)
