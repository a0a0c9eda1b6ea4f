/*
 * Feeds the map's cluster manager with either shipments or drop-off spots, one kind at a time.
 * Each setter stores its list, sets the render flags so that only that kind is shown, and calls
 * notifyDataSetChanged. notifyDataSetChanged notifies the callback, clears the cluster manager and
 * re-adds the active list. onMapAttached stores the map, cluster manager and context through the
 * base class, tries to enable the my-location layer, and redraws. It also installs a click handler
 * that reports the tapped item and its index in its source list. Before attach, or after
 * onMapCleared, the cluster manager is null, so rendering only logs a message.
 */
package com.tormelia.box.app.ui.main.map

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.tormelia.box.app.data.map.MarkerHelper
import com.tormelia.box.app.data.trackingupdates.ShipmentTrackingData
import com.tormelia.box.app.features.dropoffspots.DropOffSpotItem
import timber.log.Timber

class MainMapAdapter: MapAdapter() {

    private var markerHelper: MarkerHelper? = null
    var renderDropOffSpots = false
        private set
    var renderShipments = false
        private set
    var clusterItemClickListener: OnClusterItemClickListener? = null
    var shipmentTrackingDataList: List<ShipmentTrackingData> = ArrayList()
        private set

    var dropOffSpots: List<DropOffSpotItem> = ArrayList()
        private set

    override fun onMapAttached(
        map: GoogleMap,
        clusterManager: ClusterManager<ClusterItem>,
        context: Context
    ) {
        super.onMapAttached(map, clusterManager, context)

        // Removes items left over from an earlier attachment before the current list is added
        // again.
        clusterManager.clearItems()

        try {
            // This setter throws SecurityException when location permission is missing; catching
            // it lets the map work without the location layer.
            map.isMyLocationEnabled = true
        } catch (e: SecurityException) {
            //Could not enable my location
        }

        markerHelper = MarkerHelper(context)

        // Draws whichever list was set before the map was attached.
        notifyDataSetChanged()

        clusterManager.apply {
            setOnClusterItemClickListener {
                //Click on Item
                when (it) {
                    is DropOffSpotItem -> {
                        // indexOf uses equals: it returns the first match if there are duplicates,
                        // and -1 if the item is not in the list.
                        clusterItemClickListener?.onClusterItemClicked(
                            it,
                            dropOffSpots.indexOf(it)
                        )
                    }
                    is ShipmentTrackingData -> {
                        clusterItemClickListener?.onClusterItemClicked(
                            it,
                            shipmentTrackingDataList.indexOf(it)
                        )
                    }
                }
                // Returning true marks the click as consumed, so the cluster manager's default
                // click handling does not run.
                true
            }
        }
    }

    override fun clearMap() {
        clusterManager?.clearItems()
        // Calling cluster() re-renders the map, so the removed items also disappear from view.
        clusterManager?.cluster()
    }

    override fun notifyDataSetChanged() {
        // The callback is notified before the markers are rebuilt.
        super.notifyDataSetChanged()

        clearMap()
        if (renderDropOffSpots) {
            renderDropOffSpots()
        }

        if (renderShipments) {
            renderShipments()
        }
    }

    fun setShipmentTrackingDataList(trackedShipments: List<ShipmentTrackingData>) {
        shipmentTrackingDataList = trackedShipments
        renderShipments = true
        renderDropOffSpots = false
        notifyDataSetChanged()
    }

    fun interface OnClusterItemClickListener {
        fun onClusterItemClicked(item: ClusterItem, atPosition: Int)
    }

    fun setOnClusterItemClickListener(clusterItemClickListener: OnClusterItemClickListener){
        this.clusterItemClickListener = clusterItemClickListener
    }

    private fun renderShipments() {
        clusterManager?.let {
            clusterManager -> clusterManager.addItems(shipmentTrackingDataList.filter {
                                               // Only entries at exactly (0, 0) are skipped; for
                                               // example, (0.0, 5.0) is kept.
                                               it.position.latitude != 0.0 || it.position.longitude != 0.0
                                            }
                                          )

            clusterManager.cluster()
        }
            ?: Timber.d("ClusterManager was empty")
    }

    /**
     * A linear search that returns the first shipment with a matching id, or null if none matches.
     */
    fun getShipmentWithId(shipmentId: String): ShipmentTrackingData? {
        shipmentTrackingDataList.forEach {
            if (it.shipmentId == shipmentId) {
                return it
            }
        }
        return null
    }

    fun setDropOffSpots(dropOffSpots: List<DropOffSpotItem>) {
        this.dropOffSpots = dropOffSpots
        renderDropOffSpots = true
        renderShipments = false
        notifyDataSetChanged()
    }

    private fun renderDropOffSpots() {
        clusterManager?.let {
            // Every spot is added as-is, without the (0, 0) filter that is applied to shipments.
            it.addItems(dropOffSpots)
            it.cluster()
        }
            ?: Timber.d("ClusterManager was empty")
    }
}
