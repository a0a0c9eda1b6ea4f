/*
 * Lists the alert kinds that Gson can read from an alert's JSON type field.
 */
package com.tormelia.box.app.data.models.trackingv2

import com.google.gson.annotations.SerializedName

/**
 * Each constant's value repeats its wire name. With Gson's default enum adapter, an unlisted name
 * reads as null, which the nullable Alert.type admits.
 */
enum class AlertType(val value: String) {
    @SerializedName("ALERT_BOX_VIOLATION")
    ALERT_BOX_VIOLATION("ALERT_BOX_VIOLATION"),
    @SerializedName("ALERT_TEMPERATURE")
    ALERT_TEMPERATURE("ALERT_TEMPERATURE"),
    @SerializedName("ALERT_HUMIDITY")
    ALERT_HUMIDITY("ALERT_HUMIDITY"),
    @SerializedName("ALERT_PRESSURE")
    ALERT_PRESSURE("ALERT_PRESSURE"),
    @SerializedName("ALERT_SHOCK")
    ALERT_SHOCK("ALERT_SHOCK"),
    @SerializedName("BATTERY_INFO")
    BATTERY_INFO("BATTERY_INFO")
}
