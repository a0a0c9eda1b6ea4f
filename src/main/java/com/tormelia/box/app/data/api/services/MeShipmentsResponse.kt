/*
 * Wraps the list of Shipment objects under the shipments key.
 */
package com.tormelia.box.app.data.api.services

import com.tormelia.box.app.data.models.Shipment

data class MeShipmentsResponse(
    val shipments: List<Shipment>
)
