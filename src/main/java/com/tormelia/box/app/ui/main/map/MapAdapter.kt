/*
 * Holds the map, cluster manager and context from onMapAttached until onMapCleared, and forwards
 * notifyDataSetChanged to an optional callback. Subclasses must call super in onMapAttached before
 * they use these fields, and they implement clearMap.
 */
package com.tormelia.box.app.ui.main.map

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager

abstract class MapAdapter {
    protected var map: GoogleMap? = null
    protected var clusterManager: ClusterManager<ClusterItem>? = null
    protected var context: Context? = null
    var callback: Callback? = null

    open fun notifyDataSetChanged() {
        callback?.notifyDataSetChanged()
    }

    open fun onMapAttached(
        map: GoogleMap,
        clusterManager: ClusterManager<ClusterItem>,
        context: Context
    ) {
        this.map = map
        this.context = context
        this.clusterManager = clusterManager
    }

    /**
     * After this call, subclasses see null fields, so rendering through them does nothing until
     * the next attach.
     */
    fun onMapCleared() {
        map = null
        context = null
        clusterManager = null
    }

    abstract fun clearMap()

    interface Callback {
        fun notifyDataSetChanged()
    }
}
