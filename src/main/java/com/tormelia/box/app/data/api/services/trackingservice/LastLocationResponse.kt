/*
 * Holds the shipment locations returned by TrackingService's last-location query.
 */
package com.tormelia.box.app.data.api.services.trackingservice

data class LastLocationResponse(
    val locations: List<ShipmentLocation>
)
