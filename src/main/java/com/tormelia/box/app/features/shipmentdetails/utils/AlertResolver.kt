/*
 * Maps a tracking alert to the drawable icon and the localized label shown for it, through two
 * stateless companion functions. Each function first switches on the alert type. For temperature,
 * humidity and pressure it then switches on the alert's threshold, so that MIN and MAX pick the
 * low and high variants. The two functions differ in their fallbacks, and only getAlertName needs
 * a Context, which it uses to turn the chosen string resource into text.
 */
package com.tormelia.box.app.features.shipmentdetails.utils

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tormelia.box.app.R
import com.tormelia.box.app.data.models.trackingv2.Alert
import com.tormelia.box.app.data.models.trackingv2.AlertType
import com.tormelia.box.app.data.models.trackingv2.ThresholdType

class AlertResolver {
    companion object {
        @DrawableRes
        fun getAlertIconResId(alert: Alert): Int {
            // Alert types not listed here fall back to the plain frame drawable instead of an
            // alert icon.
            return when (alert.type) {
                AlertType.BATTERY_INFO -> R.drawable.alert_battery_low
                // Only the icon tells an opened cover apart from another violation; getAlertName
                // gives BOX_VIOLATION one label whatever the value of coverOpen.
                AlertType.ALERT_BOX_VIOLATION -> if (alert.data.coverOpen) R.drawable.alert_box_opened else R.drawable.alert_box_violation
                AlertType.ALERT_SHOCK -> R.drawable.alert_shock
                // Any threshold other than MIN or MAX, NORMAL_RANGE included, gets the medium
                // icon, and the same holds for humidity and pressure.
                AlertType.ALERT_TEMPERATURE -> when (alert.data.threshold) {
                    ThresholdType.MIN -> R.drawable.alert_temperature_low
                    ThresholdType.MAX -> R.drawable.alert_temperature_high
                    else -> R.drawable.alert_temperature_med
                }
                AlertType.ALERT_HUMIDITY -> when (alert.data.threshold) {
                    ThresholdType.MIN -> R.drawable.alert_humidity_low
                    ThresholdType.MAX -> R.drawable.alert_humidity_high
                    else -> R.drawable.alert_humidity_med
                }
                AlertType.ALERT_PRESSURE -> when (alert.data.threshold) {
                    ThresholdType.MIN -> R.drawable.alert_air_pressure_low
                    ThresholdType.MAX -> R.drawable.alert_air_pressure_high
                    else -> R.drawable.alert_air_pressure_med
                }
                else -> R.drawable.bg_frame
            }
        }

        fun getAlertName(alert: Alert, context: Context): String {
            // Unlike the icon mapping, NORMAL_RANGE has its own case here and maps to the plain
            // measurement label, such as the temperature label. Any other threshold, and any
            // unlisted alert type, gets the unknown-value label.
            @StringRes val nameResId = when (alert.type) {
                AlertType.BATTERY_INFO -> R.string.App_Shipment_Events_LowBattery
                AlertType.ALERT_BOX_VIOLATION -> R.string.App_Shipment_Events_BoxViolation
                AlertType.ALERT_SHOCK -> R.string.App_Shipment_Events_Shock
                AlertType.ALERT_TEMPERATURE -> when (alert.data.threshold) {
                    ThresholdType.MIN -> R.string.App_Shipment_Events_LowTemperature
                    ThresholdType.MAX -> R.string.App_Shipment_Events_HighTemperature
                    ThresholdType.NORMAL_RANGE -> R.string.App_Shipment_Temperature
                    else -> R.string.label_value_unknown
                }
                AlertType.ALERT_HUMIDITY -> when (alert.data.threshold) {
                    ThresholdType.MIN -> R.string.App_Shipment_Events_LowHumidity
                    ThresholdType.MAX -> R.string.App_Shipment_Events_HighHumidity
                    ThresholdType.NORMAL_RANGE -> R.string.App_Shipment_Humidity
                    else -> R.string.label_value_unknown
                }
                AlertType.ALERT_PRESSURE -> when (alert.data.threshold) {
                    ThresholdType.MIN -> R.string.App_Shipment_Events_LowPressure
                    ThresholdType.MAX -> R.string.App_Shipment_Events_HighPressure
                    ThresholdType.NORMAL_RANGE -> R.string.App_Shipment_Pressure
                    else -> R.string.label_value_unknown
                }

                else -> R.string.label_value_unknown
            }

            // The resource is resolved against the given Context, so the label follows that
            // Context's current language.
            return context.getString(nameResId)
        }
    }
}
