/*
 * Builds the navigation actions available from the transaction list screen. Only the detail action
 * carries data, a contributionId placed in a Bundle. The archive action has no arguments. The
 * global actions delegate unchanged to NavGraphDirections.
 */
package com.tormelia.box.app.ui.main.lpaccount.transactionlist

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tormelia.box.app.NavGraphDirections
import com.tormelia.box.app.R
import com.tormelia.box.app.features.dropoffspots.DropOffSpotsNavigationMapBehavior

class TransactionListFragmentDirections private constructor() {
  /**
   * As a data class, two instances are equal when their contributionId values match.
   */
  private data class ActionTransactionListFragmentToTransactionDetailFragment(
    val contributionId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_transactionListFragment_to_transactionDetailFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The detail destination must read its argument under this exact key.
        result.putString("contributionId", this.contributionId)
        return result
      }
  }

  companion object {
    /**
     * Has no arguments, so ActionOnlyNavDirections supplies an empty argument set.
     */
    fun actionTransactionListFragmentToTransactionArchiveFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transactionListFragment_to_transactionArchiveFragment)

    fun actionGlobalSettingsFragment(): NavDirections =
        NavGraphDirections.actionGlobalSettingsFragment()

    fun actionGlobalDropOffSpots(mapBehavior: DropOffSpotsNavigationMapBehavior): NavDirections =
        NavGraphDirections.actionGlobalDropOffSpots(mapBehavior)

    /**
     * When no code is given, null is passed through to the shared graph action.
     */
    fun actionGlobalShipmentsOverview(trackingCode: String? = null): NavDirections =
        NavGraphDirections.actionGlobalShipmentsOverview(trackingCode)

    fun actionGlobalLpAccountFragment(): NavDirections =
        NavGraphDirections.actionGlobalLpAccountFragment()

    fun actionTransactionListFragmentToTransactionDetailFragment(contributionId: String):
        NavDirections =
        ActionTransactionListFragmentToTransactionDetailFragment(contributionId)

    fun actionGlobalAddTrackingCodeDialog(): NavDirections =
        NavGraphDirections.actionGlobalAddTrackingCodeDialog()
  }
}
