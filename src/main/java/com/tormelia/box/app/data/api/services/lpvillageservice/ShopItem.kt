/*
 * Holds one shop's data as an immutable value: an address, weekly opening times and contact
 * details. Only carrierCodes may be null.
 */
package com.tormelia.box.app.data.api.services.lpvillageservice

data class ShopItem(
    val id: String,
    val address: ShopItemAddress,
    val archived: Boolean,
    val carrierCodes: List<String>?,
    val createdAt: Long,
    val createdBy: String,
    val description: String,
    val email: String,
    val name: String,
    val openTimes: WeeklyOpeningTimes,
    val phoneNumber: String,
    val thumbnail: String,
    val updatedAt: Long,
    val website: String
)
