/*
 * Tests TrackingUpdater directly on an in-memory Room database, CannedApi and the Gson that also
 * reads the stored trackers. store seeds a tracker row at position (1.0, 1.0) with a given
 * timestamp, stored reads one back, and awaitTrackers waits up to 10 seconds on the all-shipments
 * stream for a list that meets a condition, keyed by shipment id. The tests cover merging last
 * locations, chunked requests, and fetching history and state events after start or addShipmentId.
 * After each test the updater is stopped before the database it writes to is closed.
 */
package com.tormelia.box.app.data.trackingupdates

import android.app.Application
import androidx.room.Room
import com.tormelia.box.app.data.CannedApi
import com.tormelia.box.app.data.CannedApi.Companion.SHIPMENTS
import com.tormelia.box.app.data.storage.AppDatabase
import com.tormelia.box.app.data.trackingupdates.ShipmentTrackingData.Position
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackingUpdaterTest {
    private val api = CannedApi()
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val updater = TrackingUpdater(db, api.shipmentApi(), api.trackingApi(), api.gson)

    @After
    fun stop() {
        updater.stopUpdating()
        db.close()
    }

    private fun store(id: String, timestamp: Long) = db.shipmentTrackerDao().insert(
        ShipmentTrackingData.toDbTrackingData(ShipmentTrackingData.createTracker(id).copy(lastKnownPosition = Position(1.0, 1.0, timestamp)), api.gson)
    )

    private fun stored(id: String) = ShipmentTrackingData.fromDbTrackingData(db.shipmentTrackerDao().getById(id), api.gson)

    private fun awaitTrackers(until: (List<ShipmentTrackingData>) -> Boolean) =
        updater.subscribeToTrackingDataOfAllShipments().filter(until).timeout(10, TimeUnit.SECONDS).blockingFirst()
            .associateBy { it.shipmentId }

    @Test
    fun storedTrackersGetNewerLocationsSavedAndPublished() {
        store("S1", 100); store("S2", 100); store("S3", 100)
        // Against stored timestamp 100: S2 is older (50), S3 equal (100), X1 is not tracked, and
        // only S1 (200) is newer.
        api.on("GET", "/tracking/api/v2/shipments/last-location") {
            200 to """{"locations":[{"shipmentId":"S2","latitude":2,"longitude":2,"timestamp":50},
                {"shipmentId":"S3","latitude":3,"longitude":3,"timestamp":100},
                {"shipmentId":"X1","latitude":9,"longitude":9,"timestamp":900},
                {"shipmentId":"S1","latitude":52.5,"longitude":13.4,"timestamp":200}]}"""
        }
        val newIds = (4..12).map { "S$it" }
        // Nine new ids plus the three stored trackers make the twelve ids asked for below.
        updater.start(newIds)

        // S1's 200 is the one change expected, so its appearance marks the merge as published.
        val trackers = awaitTrackers { list -> list.any { it.lastKnownPosition?.timestamp == 200L } }
        // Only a strictly newer timestamp replaces the position, and ids nobody tracks are dropped.
        assertEquals(Position(52.5, 13.4, 200), trackers.getValue("S1").lastKnownPosition)
        assertEquals(Position(1.0, 1.0, 100), trackers.getValue("S2").lastKnownPosition)
        assertEquals(Position(1.0, 1.0, 100), trackers.getValue("S3").lastKnownPosition)
        assertEquals(null, trackers["X1"])
        assertEquals(Position(52.5, 13.4, 200), stored("S1").lastKnownPosition)
        assertEquals(Position(1.0, 1.0, 100), stored("S2").lastKnownPosition)
        // Twelve ids are asked for in chunks of ten.
        val asked = api.requests.filter { it.contains("last-location") }.map { it.substringAfter("shipmentIds=").split(",") }
        // 12 ids split into a first request of 10 and a second of 2.
        assertEquals(listOf(10, 2), asked.map { it.size })
        // Compared as sets because the order of ids across the requests is not fixed.
        assertEquals((newIds + listOf("S1", "S2", "S3")).toSet(), asked.flatten().toSet())
    }

    @Test
    fun startFetchesTheHistoryOfTheGivenShipments() {
        api.on("GET", "/tracking/api/v2/shipments/S1/tracking-history") {
            // A history with no position, so any position must come from elsewhere.
            200 to """{"shipmentId":"S1","alerts":[],"roadPath":[],"rawPath":[],"lastKnownLocation":null}"""
        }
        api.on("GET", SHIPMENTS + "shipments/S1/state-events") {
            200 to """{"pageSize":100,"offset":0,"count":1,"total":1,"shipmentId":"S1","events":[{"id":"E1","date":5}]}"""
        }
        // Ids given to start have their history and state events fetched.
        updater.start(listOf("S1"))

        assertEquals(listOf("E1"), awaitTrackers { list -> list.any { it.events != null } }.getValue("S1").events!!.map { it.id })
    }

    @Test
    fun trackingHistoryWithEventsIsSavedAndKeepsTheKnownPositionWhenItHasNone() {
        store("S1", 100)
        api.on("GET", "/tracking/api/v2/shipments/S1/tracking-history") {
            200 to """{"shipmentId":"S1","alerts":[],"roadPath":[],"rawPath":[],"lastKnownLocation":null}"""
        }
        api.on("GET", SHIPMENTS + "shipments/S1/state-events") {
            200 to """{"pageSize":100,"offset":0,"count":1,"total":1,"shipmentId":"S1","events":[{"id":"E1","date":5}]}"""
        }
        updater.start(emptyList())
        // Adding an id after an empty start triggers the same fetch for it.
        updater.addShipmentId("S1")

        val tracker = awaitTrackers { list -> list.any { it.events != null } }.getValue("S1")
        assertEquals(listOf("E1"), tracker.events!!.map { it.id })
        // The history's null lastKnownLocation leaves the stored position at timestamp 100.
        assertEquals(Position(1.0, 1.0, 100), tracker.lastKnownPosition)
        // Equality with the row read back shows the tracker with its events was saved.
        assertEquals(tracker, stored("S1"))
        // State events are asked for with pageSize=100 and offset=0.
        assert(api.requests.contains("GET ${SHIPMENTS}shipments/S1/state-events?pageSize=100&offset=0"))
    }
}
