/*
 * Room row linking a shipment id to its return id, one row per shipment.
 */
package com.tormelia.box.app.data.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "returnShipments")
data class ReturnShipment(
    @PrimaryKey val id: String,//Shipment Id
    val return_id: String
)
