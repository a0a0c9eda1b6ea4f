/*
 * Supplies the account screen's navigation targets as NavDirections. Two actions that belong only
 * to this screen are built directly from their resource IDs. The rest are handed on to the shared
 * NavGraphDirections object, so callers can reach global destinations through this one class.
 */
package com.tormelia.box.app.ui.main.lpaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tormelia.box.app.NavGraphDirections
import com.tormelia.box.app.R
import com.tormelia.box.app.features.dropoffspots.DropOffSpotsNavigationMapBehavior

/**
 * With the constructor private, the companion object is the only way to use this class.
 */
class LPAccountFragmentDirections private constructor() {
    companion object {
        fun actionLpAccountFragmentToTransactionListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_lpAccountFragment_to_transactionListFragment)

        fun actionLPAccountFragmentToSettingsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_LPAccountFragment_to_settingsFragment)

        fun actionGlobalSettingsFragment(): NavDirections =
                NavGraphDirections.actionGlobalSettingsFragment()

        fun actionGlobalDropOffSpots(mapBehavior: DropOffSpotsNavigationMapBehavior): NavDirections =
                NavGraphDirections.actionGlobalDropOffSpots(mapBehavior)

        /**
         * The tracking code defaults to null, so callers may leave it out, and it is forwarded
         * unchanged.
         */
        fun actionGlobalShipmentsOverview(trackingCode: String? = null): NavDirections =
                NavGraphDirections.actionGlobalShipmentsOverview(trackingCode)

        fun actionGlobalLpAccountFragment(): NavDirections =
                NavGraphDirections.actionGlobalLpAccountFragment()

        fun actionGlobalAddTrackingCodeDialog(): NavDirections =
                NavGraphDirections.actionGlobalAddTrackingCodeDialog()
    }
}
