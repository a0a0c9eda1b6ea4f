/*
 * Room row tying a tracking code to a shipment id, with a signedIn flag that Room stores as 0 or
 * 1.
 */
package com.tormelia.box.app.data.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = TrackingCode.TABLE_NAME)
data class TrackingCode(
        @PrimaryKey val id: String,
        val shipmentId: String,
        val signedIn: Boolean
        ) {
    companion object {
        const val TABLE_NAME = "trackingCodes"
    }
}
