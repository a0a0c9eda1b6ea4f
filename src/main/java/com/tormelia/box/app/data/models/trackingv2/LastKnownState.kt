/*
 * Latest sensor readings, each nullable; with no @SerializedName, Gson matches JSON keys to these
 * property names.
 */
package com.tormelia.box.app.data.models.trackingv2

data class LastKnownState(
    val acceleration: Float?,
    val humidityExternal: Int?,
    val humidityInternal: Int?,
    val pressure: Int?,
    val temperatureExternal: Int?,
    val temperatureInternal: Int?,
    val batteryLevel: Double?,
    val timestamp: Long?
)
