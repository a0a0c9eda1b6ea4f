/*
 * Runs the app's real TrackingUpdater against the local backend server through TestBackend. A
 * tracking code is added, the updater is started empty and then subscribed to one shipment, and
 * the test waits on that stream until history, state and events arrive. It then appends a newer
 * path point on the server, asks for last locations, and checks that the newer position is both
 * published on the same stream and written to the shipment tracker table. Each test gets its own
 * TestBackend, which is closed in tearDown.
 */
package com.tormelia.box.app.data

import com.tormelia.box.app.data.TestBackend.Companion.OTHERS_DEPLOYED
import com.tormelia.box.app.data.TestBackend.Companion.OTHERS_TRACKING_CODE
import com.tormelia.box.app.data.models.EventName
import com.tormelia.box.app.data.trackingupdates.ShipmentTrackingData
import com.tormelia.box.app.data.trackingupdates.ShipmentTrackingData.Position
import com.tormelia.box.backend.PathPoint
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackingUpdaterTest {
    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun tracksHistoryStateEventsAndNewerLastLocations() {
        backend.run {
            io { addTrackingCodeUseCase.execute(OTHERS_TRACKING_CODE) }.value()
            // as the app does: started empty, then the shipment details subscribe to one shipment
            trackingUpdater.start(emptyList())
            val tracking = trackingUpdater.subscribeToTrackingDataOfSingleShipment(OTHERS_DEPLOYED)

            // The stream can emit a tracker before its history is loaded, so the filter waits for
            // non-null events; the timeout turns a missing emission into a failure instead of a
            // hang.
            val tracked = tracking.filter { it.events != null }.timeout(10, TimeUnit.SECONDS).blockingFirst()
            assertEquals(Position(51.4556, 7.0116, 1700132800), tracked.lastKnownPosition)
            assertEquals(17, tracked.lastKnownState!!.temperatureExternal)
            assertEquals(listOf(EventName.PURCHASED, EventName.DEPLOYED), tracked.events!!.map { it.eventName })

            // the box reports a newer position
            server.state.shipments.first { it.id == OTHERS_DEPLOYED }.path += PathPoint(51.2277, 6.7735, "ChIJ-duesseldorf", 1700140000)
            trackingUpdater.fetchLastLocations(listOf(OTHERS_DEPLOYED))
            // The first emission, still at 1700132800, is skipped; the filter waits until the
            // fetched position has been published.
            val moved = tracking.filter { it.lastKnownPosition?.timestamp == 1700140000L }.timeout(10, TimeUnit.SECONDS).blockingFirst()
            assertEquals(Position(51.2277, 6.7735, 1700140000), moved.lastKnownPosition)
            // The DAO runs through io like the other database calls, and reading the row back
            // proves the position was saved as well as published.
            val stored = io { database.shipmentTrackerDao().getById(OTHERS_DEPLOYED) }
            assertEquals(moved.lastKnownPosition, ShipmentTrackingData.fromDbTrackingData(stored, gson).lastKnownPosition)
            trackingUpdater.stopUpdating()
        }
    }
}
