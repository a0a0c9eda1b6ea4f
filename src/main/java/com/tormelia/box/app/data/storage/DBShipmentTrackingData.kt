/*
 * Room row storing one shipment's tracking data as a single serialized string, keyed by shipment
 * id.
 */
package com.tormelia.box.app.data.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "shipmentTrackingData")
data class DBShipmentTrackingData(
        @PrimaryKey val id: String, // Shipment Id
        val serializedTrackingDataString: String
)
