/*
 * Room queries over the shipmentTrackingData table, where each shipment id holds at most one
 * serialized record.
 */
package com.tormelia.box.app.data.storage

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ShipmentTrackerDao {
    @Query("SELECT * FROM shipmentTrackingData")
    fun getAll(): List<DBShipmentTrackingData>

    @Query("SELECT * FROM shipmentTrackingData WHERE id IN (:shipmentId)")
    fun getById(shipmentId: String): DBShipmentTrackingData

    /**
     * REPLACE overwrites the row for an existing shipment id rather than failing, so saving fresh
     * tracking data needs no prior delete.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg value: DBShipmentTrackingData)

    @Delete
    fun delete(value: DBShipmentTrackingData)

    @Query("DELETE FROM shipmentTrackingData")
    fun deleteAll()
}
