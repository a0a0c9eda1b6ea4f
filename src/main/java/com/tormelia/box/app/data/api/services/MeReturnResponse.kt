/*
 * Holds the single Shipment carried under the shipment key of a return response.
 */
package com.tormelia.box.app.data.api.services

import com.tormelia.box.app.data.models.Shipment

data class MeReturnResponse(
    val shipment: Shipment
)
