/*
 * Measures the distance in meters between two map coordinates through the platform Location API.
 */
package com.tormelia.box.app.common.extensions

import android.location.Location
import com.google.android.gms.maps.model.LatLng

fun LatLng.distanceBetweenInMeters(latLng2: LatLng): Float {
    // The distance is written into index 0.
    val distance = FloatArray(1)
    Location.distanceBetween(
        this.latitude,
        this.longitude,
        latLng2.latitude,
        latLng2.longitude,
        distance
    )
    return distance.first()
}
