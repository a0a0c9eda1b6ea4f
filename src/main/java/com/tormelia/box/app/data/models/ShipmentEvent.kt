/*
 * Immutable value for one shipment event; every field except id and date is nullable.
 */
package com.tormelia.box.app.data.models

data class ShipmentEvent(
        val id: String,
        val eventName: EventName?,
        val eventType: EventType?,
        val date: Long,
        val eventCause: EventCause?,
        val payload: String?,
)
