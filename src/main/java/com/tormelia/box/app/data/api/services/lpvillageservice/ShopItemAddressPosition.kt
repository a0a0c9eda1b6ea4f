/*
 * Stores a shop address's coordinates and turns them into a Google Maps LatLng.
 */
package com.tormelia.box.app.data.api.services.lpvillageservice

import com.google.android.gms.maps.model.LatLng

data class ShopItemAddressPosition(
    val longitude: Double,
    val latitude: Double
) {
    /**
     * Builds a new LatLng on each read and passes latitude first, the reverse of the constructor's
     * order.
     */
    val latLng: LatLng get() = LatLng(latitude, longitude)
}
