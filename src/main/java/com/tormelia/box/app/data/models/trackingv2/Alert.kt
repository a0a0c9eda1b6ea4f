/*
 * Gson model of one alert, pairing its Data details with a timestamp and a nullable type.
 */
package com.tormelia.box.app.data.models.trackingv2

import com.google.gson.annotations.SerializedName

data class Alert(
    @SerializedName("data")
    val data: Data,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("type")
    val type: AlertType?
)
