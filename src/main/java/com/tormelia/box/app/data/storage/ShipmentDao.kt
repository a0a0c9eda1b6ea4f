/*
 * Room queries over the returnShipments table.
 */
package com.tormelia.box.app.data.storage

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ShipmentDao {
    @Query("SELECT * FROM returnShipments")
    fun getAll(): List<ReturnShipment>

    @Query("SELECT * FROM returnShipments WHERE id IN (:shipmentId)")
    fun getById(shipmentId: String): ReturnShipment

    /**
     * Without a conflict strategy, inserting an existing shipment id aborts with a constraint
     * error instead of replacing it.
     */
    @Insert
    fun insert(vararg value: ReturnShipment)

    @Delete
    fun delete(value: ReturnShipment)

}
