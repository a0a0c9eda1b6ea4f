/*
 * Models a page of shop results and gives the map position of the first drop-off spot.
 */
@file:JvmName("GetShopsResponseKt")

package com.tormelia.box.app.data.api.services.lpvillageservice

import com.google.android.gms.maps.model.LatLng
import com.tormelia.box.app.features.dropoffspots.DropOffSpotItem

data class GetShopsResponse(
  val count: Int,
  val total: Int,
  val items: List<ShopItem>,
)

/**
 * Null when the list is empty or any step of the chain is null.
 */
fun List<DropOffSpotItem>.firstLocationLatLng() =
  this.firstOrNull()
    ?.shop
    ?.address
    ?.position
    ?.let { position ->
      LatLng(position.latitude, position.longitude)
    }
