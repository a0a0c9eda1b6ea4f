/*
 * Data holder that wraps a single Shipment model as one value.
 */
package com.tormelia.box.app.data.api.services

import com.tormelia.box.app.data.models.Shipment

data class TrackedShipment(val shipment: Shipment)
