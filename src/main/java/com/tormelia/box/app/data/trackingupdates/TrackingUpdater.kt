/*
 * Keeps an in-memory map of shipment tracking data, mirrors each accepted update into the database
 * and publishes the whole map as a list through a BehaviorSubject. Background work runs on a
 * HandlerThread. start creates it, seeds the map, then posts a full history refresh and a
 * repeating last-location poll. A refresh calls the tracking client and then the shipment client,
 * and only when both succeed does onTrackingDataUpdated write the cache and database and emit.
 * start or resumeUpdating must run before any method that posts work, because the thread and
 * handler are lateinit.
 */
package com.tormelia.box.app.data.trackingupdates

import android.os.Handler
import android.os.HandlerThread
import com.google.gson.Gson
import com.tormelia.box.app.common.logTracking
import com.tormelia.box.app.data.api.ShipmentApiClient
import com.tormelia.box.app.data.api.TrackingClient
import com.tormelia.box.app.data.storage.AppDatabase
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

class TrackingUpdater(
    val db: AppDatabase,
    val shipmentApiClient: ShipmentApiClient,
    val trackingApiClient: TrackingClient,
    val gson: Gson
) {


    private lateinit var trackingUpdaterHandlerThread: HandlerThread
    private lateinit var trackingUpdaterHandler: Handler
    /**
     * A concurrent map, because callers' threads write it through addShipmentId and
     * fetchLastLocations while the handler thread writes it too.
     */
    private val cache: MutableMap<String, ShipmentTrackingData> = ConcurrentHashMap()
    /**
     * New subscribers get the latest emitted list at once, then every later emission.
     */
    private val shipmentTrackers = BehaviorSubject.create<List<ShipmentTrackingData>>()

    private val FETCH_LOCATION_INTERVAL_MS = 5000L

    /**
     * At the given interval
     *  -Check if cache has shipments, and for each shipment do:
     *  -Update cache with new location
     */
    private val periodicRunnable = object : Runnable {
        override fun run() {
            log("hit")
            fetchLastLocations(cache.keys.toList())
            // Once the thread has quit, the poll ends here. A fresh Handler on the current
            // thread's looper means that after resumeUpdating swaps threads, the next run lands on
            // the new one.
            if (trackingUpdaterHandlerThread.isAlive) {
                Handler(trackingUpdaterHandlerThread.looper).postDelayed(this, FETCH_LOCATION_INTERVAL_MS)
            }
        }
    }

    fun start(shipmentIds: List<String>) {
        trackingUpdaterHandlerThread = HandlerThread("tracking_updater_handler_thread")
        trackingUpdaterHandlerThread.start()
        trackingUpdaterHandler = Handler(trackingUpdaterHandlerThread.looper)
        initializeCache(shipmentIds)
        // The looper runs posts in order, so this runs after initializeCache's block and refreshes
        // the seeded entries.
        trackingUpdaterHandler.post { update() }
        trackingUpdaterHandler.post(periodicRunnable)
        trackingUpdaterHandler.postDelayed(periodicRunnable, FETCH_LOCATION_INTERVAL_MS)
    }

    /**
     * Ids first get blank trackers, then stored rows overwrite matching ids. Only the stored
     * trackers are emitted, not the blank ones.
     */
    private fun initializeCache(shipmentIds: List<String>) {
        trackingUpdaterHandler.post {
            log("Creating tracker for each cached shipment...")
            shipmentIds.forEach {
                cache[it] = ShipmentTrackingData.createTracker(it)
            }
            val storedTrackers = db.shipmentTrackerDao()
                .getAll()
                .map {
                    ShipmentTrackingData.fromDbTrackingData(it, gson)
                }
            storedTrackers.forEach {
                cache[it.shipmentId] = it
            }
            shipmentTrackers.onNext(storedTrackers)
        }
    }

    fun getPeriodicRunnable(): Runnable {
        return periodicRunnable
    }

    /**
     * An unknown id is added, which starts a history fetch. Lists that lack the id are filtered
     * out, so nothing arrives until one contains it.
     */
    fun subscribeToTrackingDataOfSingleShipment(shipmentId: String): Flowable<ShipmentTrackingData> {
        if(cache[shipmentId] == null) {
            addShipmentId(shipmentId)
        }
        return shipmentTrackers
            .filter {
                it.any { it.shipmentId == shipmentId }
            }.map {
                it.first { it.shipmentId == shipmentId }
            }.toFlowable(BackpressureStrategy.BUFFER)
    }

    fun subscribeToTrackingDataOfAllShipments(): Flowable<List<ShipmentTrackingData>> {
        return shipmentTrackers.toFlowable(BackpressureStrategy.BUFFER)
    }

    fun addShipmentId(shipmentId: String) {
        log("adding shipment: $shipmentId")
        // A known id is only refreshed. Otherwise a blank tracker is stored first so the id is
        // cached before the fetch returns.
        if (cache[shipmentId] != null) {
            log("cache contains key -> updating shipment")
            fetchTrackingHistoryAndUpdateShipment(shipmentId)
            return
        }
        cache[shipmentId] = ShipmentTrackingData.createTracker(shipmentId)
        fetchTrackingHistoryAndUpdateShipment(shipmentId)
    }

    /**
     * quit drops pending posts, so the poll stops because its next run never executes.
     */
    fun stopUpdating() {
        trackingUpdaterHandlerThread.quit()
        log("Stopped HandlerThread....")
    }

    /**
     * Unlike start, this neither seeds the cache nor refreshes history. It only restarts the
     * thread and the location poll.
     */
    fun resumeUpdating() {
        if (::trackingUpdaterHandlerThread.isInitialized) trackingUpdaterHandlerThread.quitSafely()
        trackingUpdaterHandlerThread = HandlerThread("tracking_updater_handler_thread")
        trackingUpdaterHandlerThread.start()
        trackingUpdaterHandler = Handler(trackingUpdaterHandlerThread.looper)
        trackingUpdaterHandler.post(periodicRunnable)
        trackingUpdaterHandler.postDelayed(periodicRunnable, FETCH_LOCATION_INTERVAL_MS)
    }

    private fun update() {
        cache.values.toList().forEach {
            fetchTrackingHistoryAndUpdateShipment(it.shipmentId)
        }

    }

    fun fetchTrackingHistoryAndUpdateShipment(shipmentId: String) {
        // A call after stopUpdating revives the thread but not the periodic poll.
        if (!trackingUpdaterHandlerThread.isAlive){
            trackingUpdaterHandlerThread = HandlerThread("tracking_updater_handler_thread")
            trackingUpdaterHandlerThread.start()
            trackingUpdaterHandler = Handler(trackingUpdaterHandlerThread.looper)
        }
        trackingUpdaterHandler.post {
            log("updating shipment: $shipmentId")
            trackingApiClient.getTrackingHistory(shipmentId).either({
                log("getTrackingHistory failed")
            }, {
                var trackingData = ShipmentTrackingData.fromTrackingHistory(it)
                // If from history we couldn't fetch any position -> keep latest position from cache (if any)
                if(trackingData.lastKnownPosition?.isEmpty() != false) {
                    // A shipment no longer in the cache has no position to keep.
                    cache[shipmentId]?.lastKnownPosition?.let {
                        trackingData = trackingData.copy(lastKnownPosition = it)
                    }
                }
                // Asks for up to 100 state events from offset 0. A failure of either call leaves
                // cache, database and subscribers untouched.
                shipmentApiClient.getShipmentStateEvents(shipmentId, 100, 0).either({
                    log("getShipmentStateEvents failed")
                }, {
                    trackingData = trackingData.copy(events = it.events)
                    onTrackingDataUpdated(trackingData)
                })
            })
        }
    }

    internal fun onTrackingDataUpdated(trackingData: ShipmentTrackingData) {
        // Always posted, even from the handler thread, so writes queue behind the current task.
        trackingUpdaterHandler.post {
            addToCache(trackingData)
            addToDB(trackingData)
            notifyTrackerUpdate()
        }
    }

    private fun notifyTrackerUpdate() {
        // Emits a snapshot of the whole cache, not just the changed tracker.
        shipmentTrackers.onNext(listTrackers())
    }

    private fun addToCache(trackingData: ShipmentTrackingData) {
        val shipmentId = trackingData.shipmentId
        cache[shipmentId] = trackingData
    }

    private fun maybeAddToCache(shipmentId: String) {
        if (cache[shipmentId] == null) {
            addToCache(ShipmentTrackingData.createTracker(shipmentId))
        }
    }

    private fun addToDB(trackingData: ShipmentTrackingData) {
        // Database errors are only logged, and the cache update and emission still happen.
        try {
            db.shipmentTrackerDao().insert(ShipmentTrackingData.toDbTrackingData(trackingData, gson))
        } catch (e: Exception) {
            log("couldn't insert tracker into db ${e.message}")
        }
    }

    internal fun log(msg: String) = logTracking(javaClass, msg)

    private fun listTrackers(): List<ShipmentTrackingData> {
        return cache.values.toList()
    }

    fun clearCache() {
        // Clears only memory. Subscribers get an empty list, while database rows stay.
        cache.clear()
        notifyTrackerUpdate()
    }

    fun fetchLastLocations(shipmentIds: List<String>) {

        shipmentIds.forEach {
            // Runs on the caller's thread at once, before the posted request.
            maybeAddToCache(it)
        }

        trackingUpdaterHandler.post {
            log("updating last known location for shipments: $shipmentIds")
            if (shipmentIds.isEmpty()) {
                return@post
            }

            (shipmentIds.chunked(10)).forEach {
                trackingApiClient.getLastLocation(it).either({
                    Timber.e(it.exception)
                }, {
                    Timber.d("getLastLocation() loaded")

                    it.locations.forEach { locationItem ->
                        val trackingData = cache[locationItem.shipmentId] ?: return@forEach
                        // Accepts only a strictly newer timestamp. A missing position counts as 0,
                        // so any positive timestamp wins.
                        if (locationItem.timestamp > (trackingData.lastKnownPosition?.timestamp
                                ?: 0L)
                        ) {
                            val newTrackingData = trackingData.copy(
                                lastKnownPosition = ShipmentTrackingData.Position(
                                    locationItem.latitude,
                                    locationItem.longitude,
                                    locationItem.timestamp
                                )
                            )
                            // Writing the cache here, not only in the queued
                            // onTrackingDataUpdated, lets a later item for the same id in this
                            // pass compare against this timestamp.
                            cache[locationItem.shipmentId] = newTrackingData
                            onTrackingDataUpdated(newTrackingData)

                        }
                    }
                })
            }

        }
    }
}
