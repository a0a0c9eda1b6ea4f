/*
 * Exposes the graph-wide navigation actions for the add-tracking-code destination by passing each
 * call unchanged to NavGraphDirections. The private constructor makes the companion object the
 * only entry point.
 */
package com.tormelia.box.app.features.addtrackingcode

import androidx.navigation.NavDirections
import com.tormelia.box.app.NavGraphDirections
import com.tormelia.box.app.features.dropoffspots.DropOffSpotsNavigationMapBehavior

class AddTrackingCodeDialogDirections private constructor() {
  companion object {
    public fun actionGlobalSettingsFragment(): NavDirections =
        NavGraphDirections.actionGlobalSettingsFragment()

    public fun actionGlobalDropOffSpots(mapBehavior: DropOffSpotsNavigationMapBehavior):
        NavDirections = NavGraphDirections.actionGlobalDropOffSpots(mapBehavior)

    /**
     * trackingCode defaults to null, so callers can open the shipments overview without a code,
     * and the null is passed through as is.
     */
    public fun actionGlobalShipmentsOverview(trackingCode: String? = null): NavDirections =
        NavGraphDirections.actionGlobalShipmentsOverview(trackingCode)

    public fun actionGlobalLpAccountFragment(): NavDirections =
        NavGraphDirections.actionGlobalLpAccountFragment()

    public fun actionGlobalAddTrackingCodeDialog(): NavDirections =
        NavGraphDirections.actionGlobalAddTrackingCodeDialog()
  }
}
