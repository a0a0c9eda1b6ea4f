/*
 * Gson model of an alert's details: an optional threshold, an optional sensor and a cover-open
 * flag.
 */
package com.tormelia.box.app.data.models.trackingv2

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("threshold")
    val threshold: ThresholdType?,
    @SerializedName("sensor")
    val sensor: SensorType?,
    @SerializedName("coverOpen")
    val coverOpen: Boolean
)
