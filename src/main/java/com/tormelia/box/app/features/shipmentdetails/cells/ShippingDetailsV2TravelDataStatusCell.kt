/*
 * Shows a shipment's latest sensor readings (battery, air pressure, temperature and humidity)
 * along with the last update time and an arrival marker, each set through its own setter. Every
 * constructor inflates the same layout into this view. Each setter then finds its child views by
 * id on every call, sets the text and, for the four readings, picks one of four icons. A null
 * reading shows the unknown string with the undef icon. Any other value is bucketed against the
 * bounds below, and the earlier branch wins at an exact boundary.
 */
package com.tormelia.box.app.features.shipmentdetails.cells

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tormelia.box.app.R
import com.tormelia.box.app.common.utils.DateUtility
import com.tormelia.box.app.ui.common.showOrGone
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

class ShippingDetailsV2TravelDataStatusCell : LinearLayout {
    /**
     * These are bucket bounds for the icons. Temperature and humidity are compared after dividing
     * the raw value by ten, while pressure is compared as it is.
     */
    private var TEMP_MIN = 0f
    private val TEMP_MAX = 35f
    private val HUMIDITY_MIN = 20f
    private val HUMIDITY_MAX = 80f
    private val PRESSURE_MIN = 700
    private val PRESSURE_MAX = 1100

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        inflate(context, R.layout.cell_shipping_details_v2_travel_data_status, this)
    }

    /**
     * A null timestamp shows the unknown string without calling DateUtility.
     */
    fun setLastUpdateTimestamp(timestamp: Long?) {
        val dateTimeString = timestamp?.let {
            DateUtility.timestampToDateWithTimeString(timestamp, context.applicationContext)
        } ?: context.getString(R.string.App_Value_Unknown)

        findViewById<TextView>(R.id.tvLastUpdateDateTimeValue).text = dateTimeString
    }

    fun setIsShipmentArrived(isShipmentArrived: Boolean) {
        findViewById<TextView>(R.id.tvTrackingFinalized).showOrGone(isShipmentArrived)
    }

    fun setBatteryLevel(batteryLevel: Double?) {
        // Example: 50.5 rounds HALF_DOWN to 50 and reads "50 %"; the doubled percent sign prints a
        // literal one.
        findViewById<TextView>(R.id.tvBatteryLevel).text = batteryLevel?.let {
            "%.0f %%".format(BigDecimal(it).setScale(0, RoundingMode.HALF_DOWN).toFloat())
        } ?: context.getString(R.string.App_Value_Unknown)

        // Branches are tried in order, so 33.0 gets the low icon and 66.0 gets the medium one.
        val resId = when {
            batteryLevel == null -> R.drawable.alert_battery_undef
            (0.0 <= batteryLevel && batteryLevel <= 33.0) -> R.drawable.alert_battery_low
            (33.0 <= batteryLevel && batteryLevel <= 66.0) -> R.drawable.alert_battery_med
            else -> R.drawable.alert_battery_high
        }
        findViewById<ImageView>(R.id.ivBattery).setImageResource(resId)
    }

    fun setPressureLevel(pressureLevel: Int?) {
        findViewById<TextView>(R.id.tvPressureLevel).text = pressureLevel?.let {
            "%d hPa".format(it)
        } ?: context.getString(R.string.App_Value_Unknown)

        // A pressure of 700 gives low and 1100 gives medium, because the earlier branch wins on
        // each bound; anything above 1100 is high.
        val resId = when {
            pressureLevel == null -> R.drawable.alert_air_pressure_undef
            (Int.MIN_VALUE <= pressureLevel && pressureLevel <= PRESSURE_MIN) -> R.drawable.alert_air_pressure_low
            (PRESSURE_MIN <= pressureLevel && pressureLevel <= PRESSURE_MAX) -> R.drawable.alert_air_pressure_med
            else -> R.drawable.alert_air_pressure_high
        }
        findViewById<ImageView>(R.id.ivPressure).setImageResource(resId)
    }

    fun setTemperatureLevel(temperatureLevel: Int?) {
        // The raw value is in tenths of a degree: 215 becomes 21.5 and is printed with no decimals
        // as "22°C".
        findViewById<TextView>(R.id.tvTemperatureLevel).text = temperatureLevel?.let {
            "%.0f°C".format(it / 10.0)
        } ?: context.getString(R.string.App_Value_Unknown)

        val resId = when {
            temperatureLevel == null -> R.drawable.alert_temperature_undef
            (-Float.MAX_VALUE <= temperatureLevel / 10.0 && temperatureLevel / 10.0 <= TEMP_MIN) -> R.drawable.alert_temperature_low
            (TEMP_MIN <= temperatureLevel / 10.0 && temperatureLevel / 10.0 <= TEMP_MAX) -> R.drawable.alert_temperature_med
            else -> R.drawable.alert_temperature_high
        }
        findViewById<ImageView>(R.id.ivTemperature).setImageResource(resId)
    }

    fun setHumidityLevel(humidityLevel: Int?) {
        // Humidity is also in tenths: 455 becomes 45.5, which roundToInt turns into 46, shown as
        // "46 %".
        findViewById<TextView>(R.id.tvHumidityLevel).text = humidityLevel?.let {
            "%d %%".format((it / 10.0).roundToInt())
        } ?: context.getString(R.string.App_Value_Unknown)

        // The buckets use the unrounded value, so 200 (20.0) is low while 201 (20.1) is medium.
        val resId = when {
            humidityLevel == null -> R.drawable.alert_humidity_undef
            (-Float.MAX_VALUE <= humidityLevel / 10.0 && humidityLevel / 10.0 <= HUMIDITY_MIN) -> R.drawable.alert_humidity_low
            (HUMIDITY_MIN <= humidityLevel / 10.0 && humidityLevel / 10.0 <= HUMIDITY_MAX) -> R.drawable.alert_humidity_med
            else -> R.drawable.alert_humidity_high
        }
        findViewById<ImageView>(R.id.ivHumidity).setImageResource(resId)
    }
}
