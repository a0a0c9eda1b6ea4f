/*
 * Holds TrackedShipment entries. As a plain class, it has no generated equals or copy.
 */
package com.tormelia.box.app.data.api.services

class MeTrackedShipmentsResponseBody(
    val trackedShipments: List<TrackedShipment>
)
