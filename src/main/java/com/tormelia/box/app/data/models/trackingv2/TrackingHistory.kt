/*
 * Top-level Gson model of one shipment's tracking: its alerts, the latest location and sensor
 * state, two PathElement lists (roadPath and rawPath) and the shipment id.
 */
package com.tormelia.box.app.data.models.trackingv2

import com.google.gson.annotations.SerializedName

data class TrackingHistory(
    @SerializedName("alerts")
    val alerts: List<Alert>,
    @SerializedName("lastKnownLocation")
    val lastKnownLocation: LastKnownLocation?,
    @SerializedName("lastKnownState")
    val lastKnownState: LastKnownState?,
    @SerializedName("roadPath")
    val roadPath: List<PathElement>,
    @SerializedName("rawPath")
    val rawPath: List<PathElement>,
    @SerializedName("shipmentId")
    val shipmentId: String
)
