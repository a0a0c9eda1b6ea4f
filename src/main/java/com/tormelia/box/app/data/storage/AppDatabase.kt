/*
 * Defines the Room database holding return shipments, tracking codes and serialized tracking data,
 * and hands out one shared instance per process.
 */
package com.tormelia.box.app.data.storage

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [ReturnShipment::class, TrackingCode::class, DBShipmentTrackingData::class], version = 2)
abstract class AppDatabase: RoomDatabase() {
    abstract fun shipmentReturnShipmentDao(): ShipmentDao
    abstract fun trackingCodeDao(): TrackingCodeDao
    abstract fun shipmentTrackerDao(): ShipmentTrackerDao

    companion object {
        @Volatile private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase =
                INSTANCE ?: synchronized(this) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from building two databases.
                    INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
                }

        /**
         * A version change without a migration drops and recreates every table, losing stored
         * rows.
         */
        private fun buildDatabase(context: Context) =
                Room.databaseBuilder(context.applicationContext,
                        AppDatabase::class.java, "lp.db")
                        .fallbackToDestructiveMigration()
                        .build()
    }
}
