package com.tormelia.box.app.common.utils

import android.content.Context
import com.tormelia.box.app.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

object AddressUtility {

    /**
     * Convert street and house number to the way the country wants.
     */
    fun getLocalAddress(street: String, houseNumber: String, countryCode: String): String {
        // French convention is housenumber street,  but for the rest  we use street housenumber
        return if (countryCode.lowercase(Locale.US) == Locale.FRANCE.language) {
            "$houseNumber $street"
        } else {
            "$street $houseNumber"
        }
    }

    /**
     * Convert the distance (in meters) to a user presentable format.
     */
    fun getUserPresentableDistance(distanceInMeters: Float?, context: Context?): String? {
        //Check inputs
        distanceInMeters ?: return null
        context ?: return null

        //Determine the distance number (integer division or division with 1 position after the decimal point)
        val distanceNumber: Number =
            when {
                // At 100 km and above, whole kilometers, truncated: 123456 m gives 123.
                distanceInMeters >= 100_000f -> (distanceInMeters.toInt() / 1_000)
                // From 1 km, one decimal with half-even rounding: 1250 m gives 1.2, 1260 m gives
                // 1.3.
                distanceInMeters >= 1_000f -> BigDecimal(distanceInMeters / 1_000.0)
                    .setScale(1, RoundingMode.HALF_EVEN)
                else -> distanceInMeters.toInt()
            }

        // Uses the default locale, so decimal and grouping separators follow device settings.
        val localizedDistance = NumberFormat.getInstance().format(distanceNumber)

        //Determine the correct unit of the distance and return it.
        return if (distanceInMeters >= 1_000f) {
            // Same 1000 m threshold as above keeps unit and number in step; 999.9 m shows as 999
            // meters.
            context.getString(R.string.App_Defaults_Kilometer_Abbreviated, localizedDistance)
        } else {
            context.getString(R.string.App_Defaults_Meter_Abbreviated, localizedDistance)
        }
    }
}
