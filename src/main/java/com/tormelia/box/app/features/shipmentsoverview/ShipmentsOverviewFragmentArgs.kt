/*
 * Navigation arguments for the shipments overview screen. They carry an optional tracking code to
 * and from a Bundle under the key "trackingCode".
 */
package com.tormelia.box.app.features.shipmentsoverview

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShipmentsOverviewFragmentArgs(
    val trackingCode: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("trackingCode", this.trackingCode)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShipmentsOverviewFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = ShipmentsOverviewFragmentArgs::class.java.classLoader
            val __trackingCode : String?
            if (bundle.containsKey("trackingCode")) {
                __trackingCode = bundle.getString("trackingCode")
            } else {
                __trackingCode = null
            }
            return ShipmentsOverviewFragmentArgs(__trackingCode)
        }
    }
}
