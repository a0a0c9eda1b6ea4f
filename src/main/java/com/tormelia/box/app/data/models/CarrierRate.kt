/*
 * A carrier's quoted service level, with its price, currency and delivery days.
 */
package com.tormelia.box.app.data.models

data class CarrierRate(
    val currency: String,
    val deliveryDays: Int,
    val rate: Int,
    val serviceLevelName: String
)
