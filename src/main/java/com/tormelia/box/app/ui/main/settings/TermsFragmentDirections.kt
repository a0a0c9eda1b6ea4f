/*
 * Provides global navigation actions that can be used from TermsFragment. Each one forwards to the
 * NavGraphDirections factory of the same name. The private constructor prevents instances, so only
 * the companion functions can be called.
 */
package com.tormelia.box.app.ui.main.settings

import androidx.navigation.NavDirections
import com.tormelia.box.app.NavGraphDirections
import com.tormelia.box.app.features.dropoffspots.DropOffSpotsNavigationMapBehavior

class TermsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalSettingsFragment(): NavDirections =
        NavGraphDirections.actionGlobalSettingsFragment()

    fun actionGlobalDropOffSpots(mapBehavior: DropOffSpotsNavigationMapBehavior):
        NavDirections = NavGraphDirections.actionGlobalDropOffSpots(mapBehavior)

    /**
     * A missing tracking code defaults to null and is passed through unchanged.
     */
    fun actionGlobalShipmentsOverview(trackingCode: String? = null): NavDirections =
        NavGraphDirections.actionGlobalShipmentsOverview(trackingCode)

    fun actionGlobalLpAccountFragment(): NavDirections =
        NavGraphDirections.actionGlobalLpAccountFragment()

    fun actionGlobalAddTrackingCodeDialog(): NavDirections =
        NavGraphDirections.actionGlobalAddTrackingCodeDialog()
  }
}
