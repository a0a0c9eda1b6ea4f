/*
 * Gives the how-to screen the global navigation actions as NavDirections. Every function delegates
 * unchanged to NavGraphDirections, and the private constructor means only the companion object is
 * used.
 */
package com.tormelia.box.app.ui.main.settings

import androidx.navigation.NavDirections
import com.tormelia.box.app.NavGraphDirections
import com.tormelia.box.app.features.dropoffspots.DropOffSpotsNavigationMapBehavior

class HowToFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalSettingsFragment(): NavDirections =
        NavGraphDirections.actionGlobalSettingsFragment()

    public fun actionGlobalDropOffSpots(mapBehavior: DropOffSpotsNavigationMapBehavior):
        NavDirections = NavGraphDirections.actionGlobalDropOffSpots(mapBehavior)

    /**
     * A null trackingCode, the default, opens the shipments overview without a code.
     */
    public fun actionGlobalShipmentsOverview(trackingCode: String? = null): NavDirections =
        NavGraphDirections.actionGlobalShipmentsOverview(trackingCode)

    public fun actionGlobalLpAccountFragment(): NavDirections =
        NavGraphDirections.actionGlobalLpAccountFragment()

    public fun actionGlobalAddTrackingCodeDialog(): NavDirections =
        NavGraphDirections.actionGlobalAddTrackingCodeDialog()
  }
}
