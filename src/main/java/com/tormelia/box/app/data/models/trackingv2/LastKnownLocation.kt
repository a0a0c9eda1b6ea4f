/*
 * Gson model of the most recent reported position: its coordinates, a place id and the timestamp
 * it was recorded at.
 */
package com.tormelia.box.app.data.models.trackingv2

import com.google.gson.annotations.SerializedName

data class LastKnownLocation(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("placeId")
    val placeId: String,
    @SerializedName("timestamp")
    val timestamp: Long
)
