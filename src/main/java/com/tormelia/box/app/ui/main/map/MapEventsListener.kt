/*
 * Callbacks MapController sends when the map becomes ready, attached or detached.
 */
package com.tormelia.box.app.ui.main.map

interface MapEventsListener {
    fun onMapReady()
    fun onMapAttached()
    fun onMapDetached()
}
