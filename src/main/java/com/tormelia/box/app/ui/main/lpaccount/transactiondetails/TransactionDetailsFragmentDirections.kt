/*
 * Offers the global navigation actions to the transaction details screen. Each function passes its
 * arguments to NavGraphDirections and returns the result as NavDirections. The class holds no
 * state, and its private constructor leaves the companion functions as the only way in.
 */
package com.tormelia.box.app.ui.main.lpaccount.transactiondetails

import androidx.navigation.NavDirections
import com.tormelia.box.app.NavGraphDirections
import com.tormelia.box.app.features.dropoffspots.DropOffSpotsNavigationMapBehavior

class TransactionDetailsFragmentDirections private constructor() {
  companion object {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun actionGlobalSettingsFragment(): NavDirections = NavGraphDirections.actionGlobalSettingsFragment() as NavDirections

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun actionGlobalDropOffSpots(mapBehavior: DropOffSpotsNavigationMapBehavior):
        NavDirections = NavGraphDirections.actionGlobalDropOffSpots(mapBehavior) as NavDirections

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun actionGlobalShipmentsOverview(trackingCode: String? = null): NavDirections =
        NavGraphDirections.actionGlobalShipmentsOverview(trackingCode) as NavDirections

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun actionGlobalLpAccountFragment(): NavDirections = NavGraphDirections.actionGlobalLpAccountFragment()
        as NavDirections

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun actionGlobalAddTrackingCodeDialog(): NavDirections =
        NavGraphDirections.actionGlobalAddTrackingCodeDialog() as NavDirections
  }
}
