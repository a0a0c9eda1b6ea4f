/*
 * Wraps a ShopItem together with its optional distance to the user, so the map clustering library
 * can place it at the coordinates of the shop's address. Its title and snippet are always empty
 * strings.
 */
package com.tormelia.box.app.features.dropoffspots

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.tormelia.box.app.data.api.services.lpvillageservice.ShopItem

/**
 * [ClusterItem] for clustering [ShopItem]s
 */
data class DropOffSpotItem(val shop: ShopItem, val distanceToUserInMeters: Float?): ClusterItem {
    override fun getPosition(): LatLng = LatLng(shop.address.position.latitude, shop.address.position.longitude)
    override fun getTitle(): String  = ""
    override fun getSnippet(): String = ""
}
