/*
 * Holds one shipment's tracking snapshot: its last position and state, path, alerts and events. It
 * is built from a tracking history and converted to and from a stored row whose payload is the
 * whole object as Gson JSON. It is also a map clustering item, so clusters place it at its last
 * known position.
 */
package com.tormelia.box.app.data.trackingupdates

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.maps.android.clustering.ClusterItem
import com.tormelia.box.app.data.models.ShipmentEvent
import com.tormelia.box.app.data.models.trackingv2.Alert
import com.tormelia.box.app.data.models.trackingv2.LastKnownState
import com.tormelia.box.app.data.models.trackingv2.TrackingHistory
import com.tormelia.box.app.data.storage.DBShipmentTrackingData

data class ShipmentTrackingData(
    val shipmentId: String,
    val lastKnownPosition: Position?,
    val lastKnownState: LastKnownState?,
    val geoPath: List<Position>?,
    val alerts: List<Alert>?,
    val events: List<ShipmentEvent>?
): ClusterItem {

    /**
     * Checks only the id, so a tracker from createTracker with a non-empty id is not empty even
     * though every other field is null.
     */
    val isEmpty: Boolean
        get() = shipmentId.isEmpty()

    // Newest alerts first
    val sortedAlerts: List<Alert>?
        get() = alerts?.sortedByDescending { it.timestamp }

    companion object {
        fun createTracker(shipmentId: String): ShipmentTrackingData =
            ShipmentTrackingData(shipmentId, null, null, null, null, null)

        /**
         * Copies the id, state and alerts and maps the last location into a Position; geoPath and
         * events always come out null.
         */
        fun fromTrackingHistory(trackingHistory: TrackingHistory): ShipmentTrackingData =
            ShipmentTrackingData(
                trackingHistory.shipmentId,
                trackingHistory.lastKnownLocation?.let { location ->
                    Position(
                        lat = location.latitude,
                        lon = location.longitude,
                        timestamp = location.timestamp
                    )
                },
                trackingHistory.lastKnownState,
                null,
                trackingHistory.alerts,
                null
            )


        /**
         * Gson writes the backing fields, while isEmpty and sortedAlerts are getters without
         * fields, so they never appear in the payload.
         */
        fun toDbTrackingData(shipmentTrackingData: ShipmentTrackingData, gson: Gson):
                DBShipmentTrackingData {

            val payload = gson.toJson(shipmentTrackingData)

            return DBShipmentTrackingData(
                shipmentTrackingData.shipmentId,
                payload
            )
        }

        fun fromDbTrackingData(
            dbShipmentTrackingData: DBShipmentTrackingData, gson: Gson): ShipmentTrackingData {

            return gson.fromJson(
                dbShipmentTrackingData.serializedTrackingDataString,
                ShipmentTrackingData::class.java
            )
        }
    }

    data class Position(val lat: Double, val lon: Double, val timestamp: Long) {

        /**
         * Uses data class equality, so only (0.0, 0.0, 0) counts as empty; a fix at 0,0 with
         * timestamp 5 is not empty.
         */
        fun isEmpty(): Boolean = this == EMPTY

        fun toGoogleLatLng(): LatLng = LatLng(lat, lon)

        companion object {
            val EMPTY = Position(0.0, 0.0, 0)
        }
    }

    /**
     * With no last known position the item is placed at LatLng(0.0, 0.0).
     */
    override fun getPosition(): LatLng = lastKnownPosition?.toGoogleLatLng() ?: LatLng(0.0, 0.0)

    override fun getTitle(): String = ""

    override fun getSnippet(): String = ""
}
