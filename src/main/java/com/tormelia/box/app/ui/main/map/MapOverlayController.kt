/*
 * Forwards no-alerts visibility to a MapOverlayLayout while one is attached; calls made before
 * attach or after detach are ignored.
 */
package com.tormelia.box.app.ui.main.map

class MapOverlayController {

    private var mapOverlayLayout: MapOverlayLayout? = null

    fun showNoAlerts(show: Boolean) {
        mapOverlayLayout?.showNoAlerts(show)
    }

    fun attach(mapOverlayLayout: MapOverlayLayout) {
        this.mapOverlayLayout = mapOverlayLayout
    }

    fun detach() {
        this.mapOverlayLayout = null
    }

}
