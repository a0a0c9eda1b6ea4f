/*
 * Gson model of one point on a tracked path, with the same fields as LastKnownLocation.
 */
package com.tormelia.box.app.data.models.trackingv2

import com.google.gson.annotations.SerializedName

data class PathElement(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("placeId")
    val placeId: String,
    @SerializedName("timestamp")
    val timestamp: Long
)
