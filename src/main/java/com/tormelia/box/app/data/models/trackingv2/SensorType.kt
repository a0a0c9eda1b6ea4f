/*
 * Separates external from internal sensors; each value repeats the JSON name that Gson maps it
 * from.
 */
package com.tormelia.box.app.data.models.trackingv2

import com.google.gson.annotations.SerializedName

enum class SensorType(val value: String) {
    @SerializedName("SENSOR_EXTERNAL")
    SENSOR_EXTERNAL("SENSOR_EXTERNAL"),

    @SerializedName("SENSOR_INTERNAL")
    SENSOR_INTERNAL("SENSOR_INTERNAL")
}
