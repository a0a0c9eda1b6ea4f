package com.tormelia.box.app.data.api.services.lpvillageservice

/**
 * count and total are not checked against the size of items.
 */
data class GetShopsResponse(
  val count: Int,
  val total: Int,
  val items: List<ShopItem>,
)
