/*
 * Exposes the app's global navigation actions under the sign-in screen's name. Each method
 * forwards to the matching NavGraphDirections factory and passes its arguments through unchanged.
 */
package com.tormelia.box.app.ui.main.lpaccount

import androidx.navigation.NavDirections

import com.tormelia.box.app.NavGraphDirections
import com.tormelia.box.app.features.dropoffspots.DropOffSpotsNavigationMapBehavior

class SignInFragmentDirections private constructor() {
  companion object {
    fun actionGlobalSettingsFragment(): NavDirections = NavGraphDirections.actionGlobalSettingsFragment()

    fun actionGlobalDropOffSpots(mapBehavior: DropOffSpotsNavigationMapBehavior): NavDirections =
        NavGraphDirections.actionGlobalDropOffSpots(mapBehavior)

    /**
     * trackingCode defaults to null, so callers can open the shipments overview without naming a
     * shipment.
     */
    fun actionGlobalShipmentsOverview(trackingCode: String? = null): NavDirections =
        NavGraphDirections.actionGlobalShipmentsOverview(trackingCode)

    fun actionGlobalLpAccountFragment(): NavDirections = NavGraphDirections.actionGlobalLpAccountFragment()

    fun actionGlobalAddTrackingCodeDialog(): NavDirections = NavGraphDirections.actionGlobalAddTrackingCodeDialog()
  }
}
