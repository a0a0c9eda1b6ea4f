package com.tormelia.box.app.data.models

import com.google.android.gms.maps.model.LatLng

/**
 * this class is used to encapsulate a geo location together with its time in seconds
 *
 */
data class LPLatLng(
    val lat: Double,
    val lng: Double,
    val timeSecs: Long,
) {
    /**
     * translate this object to a [LatLng] googleMaps object for display purpose
     *
     */
    fun toGoogleLatLng(): LatLng {
        // timeSecs is dropped, and LatLng clamps latitude and wraps longitude into range.
        return LatLng(lat, lng)
    }
}
