/*
 * Lists what a map can focus on: a given coordinate, the user's position, or a loading state.
 */
package com.tormelia.box.app.features.shipmentsoverview

import com.google.android.gms.maps.model.LatLng

sealed class FocusPoint {
    data class Location(val latLng: LatLng) : FocusPoint()
    object UsersLocation : FocusPoint()
    object Loading : FocusPoint()
}
