/*
 * Holds the single Shipment under the shipment key of the response.
 */
package com.tormelia.box.app.data.api.services

import com.tormelia.box.app.data.models.Shipment

data class MeTrackingCodeResponse(
    val shipment: Shipment
)
