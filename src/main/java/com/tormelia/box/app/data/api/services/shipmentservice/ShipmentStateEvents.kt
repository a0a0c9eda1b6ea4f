/*
 * One page of a shipment's state events from getShipmentStateEvents, with its paging counters.
 */
package com.tormelia.box.app.data.api.services.shipmentservice

import com.tormelia.box.app.data.models.ShipmentEvent

data class ShipmentStateEvents(val pageSize: Int, val offset: Int, val count: Int,
                               val total: Int, val shipmentId: String,
                               val events: List<ShipmentEvent>)
