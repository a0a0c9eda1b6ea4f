package com.tormelia.box.app.data.models.trackingv2

import com.google.gson.annotations.SerializedName

/**
 * Which threshold a sensor reading crossed; unrecognised names from JSON become null in
 * Data.threshold.
 */
enum class ThresholdType(val value: String) {
    @SerializedName("MIN")
    MIN("MIN"),

    @SerializedName("MAX")
    MAX("MAX"),

    @SerializedName("NORMAL_RANGE")
    NORMAL_RANGE("NORMAL_RANGE")
}
