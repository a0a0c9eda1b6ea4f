/*
 * Carries the one required shipment ID into the details screen. toBundle writes it under the
 * "shipmentId" key, and fromBundle reads that same key back. fromBundle rejects a bundle where the
 * key is absent or null.
 */
package com.tormelia.box.app.features.shipmentdetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShipmentDetailsV2FragmentArgs(
  val shipmentId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("shipmentId", this.shipmentId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShipmentDetailsV2FragmentArgs {
      bundle.setClassLoader(ShipmentDetailsV2FragmentArgs::class.java.classLoader)
      val __shipmentId : String?
      if (bundle.containsKey("shipmentId")) {
        __shipmentId = bundle.getString("shipmentId")
        // A key stored with a null value fails here, separately from a missing key below, so a
        // built instance never holds a null ID.
        if (__shipmentId == null) {
          throw IllegalArgumentException("Argument \"shipmentId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shipmentId\" is missing and does not have an android:defaultValue")
      }
      return ShipmentDetailsV2FragmentArgs(__shipmentId)
    }
  }
}
