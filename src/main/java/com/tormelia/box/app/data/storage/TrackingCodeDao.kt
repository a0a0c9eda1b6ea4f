/*
 * Room queries over the trackingCodes table. They read the table name from TrackingCode's
 * constant, so the SQL and the entity stay in step. Inserts replace existing codes.
 */
package com.tormelia.box.app.data.storage

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TrackingCodeDao {

    /**
     * An id with no matching row leaves the table unchanged.
     */
    @Query("update ${TrackingCode.TABLE_NAME} set signedIn =:signedIn where id IN (:trackingCode)")
    fun updateSignedIn(trackingCode: String, signedIn: Boolean)
    @Query("SELECT * FROM ${TrackingCode.TABLE_NAME}")
    fun getAll(): List<TrackingCode>

    /**
     * Because Booleans are stored as integers, signedIn = 0 selects the codes whose flag is false.
     */
    @Query("SELECT * FROM ${TrackingCode.TABLE_NAME} where signedIn = 0")
    fun getAllAddedAnonymous(): List<TrackingCode>

    @Query("SELECT * FROM ${TrackingCode.TABLE_NAME} WHERE id IN (:trackingCode)")
    fun getById(trackingCode: String): TrackingCode

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg value: TrackingCode)

    @Delete
    fun delete(value: TrackingCode)
    @Query("DELETE FROM ${TrackingCode.TABLE_NAME}")
    fun deleteAll()

}
