/*
 * Builds the navigation actions that can start from the transaction archive screen. The companion
 * factories return NavDirections objects: one local action to the transaction detail screen, and
 * several that pass straight through to NavGraphDirections global actions. The private constructor
 * leaves the companion as the only way in.
 */
package com.tormelia.box.app.ui.main.lpaccount.transactionarchive

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tormelia.box.app.NavGraphDirections
import com.tormelia.box.app.R
import com.tormelia.box.app.features.dropoffspots.DropOffSpotsNavigationMapBehavior

class TransactionArchiveFragmentDirections private constructor() {
  companion object {
    fun actionTransactionArchiveFragmentToTransactionDetailFragment(contributionId: String): NavDirections =
        ActionTransactionArchiveFragmentToTransactionDetailFragment(contributionId)

    fun actionGlobalSettingsFragment(): NavDirections = NavGraphDirections.actionGlobalSettingsFragment()

    fun actionGlobalDropOffSpots(mapBehavior: DropOffSpotsNavigationMapBehavior): NavDirections =
        NavGraphDirections.actionGlobalDropOffSpots(mapBehavior)

    /**
     * trackingCode defaults to null, so callers may leave it out.
     */
    fun actionGlobalShipmentsOverview(trackingCode: String? = null): NavDirections =
        NavGraphDirections.actionGlobalShipmentsOverview(trackingCode)

    fun actionGlobalLpAccountFragment(): NavDirections = NavGraphDirections.actionGlobalLpAccountFragment()

    fun actionGlobalAddTrackingCodeDialog(): NavDirections =
        NavGraphDirections.actionGlobalAddTrackingCodeDialog()
  }

  /**
   * Being a data class, two actions with the same contributionId are equal.
   */
  private data class ActionTransactionArchiveFragmentToTransactionDetailFragment(
    val contributionId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_transactionArchiveFragment_to_transactionDetailFragment

    override fun getArguments(): Bundle {
        // A new Bundle is built on each call, holding the id under the key "contributionId".
        val result = Bundle()
        result.putString("contributionId", this.contributionId)
        return result
      }
  }
}
