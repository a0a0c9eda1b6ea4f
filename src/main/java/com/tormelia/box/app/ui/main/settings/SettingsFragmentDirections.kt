/*
 * Builds NavDirections for the settings screen. Three local actions lead to the terms, chat and
 * how-to screens, and each is an ActionOnlyNavDirections that carries only an action ID. The
 * global actions are forwarded unchanged to NavGraphDirections.
 */
package com.tormelia.box.app.ui.main.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tormelia.box.app.NavGraphDirections
import com.tormelia.box.app.R
import com.tormelia.box.app.features.dropoffspots.DropOffSpotsNavigationMapBehavior

class SettingsFragmentDirections private constructor() {
  companion object {
    /**
     * Action-only directions carry an empty argument bundle, so the destination receives no
     * arguments from here.
     */
    public fun actionSettingsFragmentToTermsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_termsFragment)

    public fun actionSettingsFragmentToChatFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_chatFragment)

    public fun actionSettingsFragmentToHowToFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_howToFragment)

    public fun actionGlobalSettingsFragment(): NavDirections =
        NavGraphDirections.actionGlobalSettingsFragment()

    /**
     * mapBehavior is passed through as is to the global drop-off spots action.
     */
    public fun actionGlobalDropOffSpots(mapBehavior: DropOffSpotsNavigationMapBehavior):
        NavDirections = NavGraphDirections.actionGlobalDropOffSpots(mapBehavior)

    public fun actionGlobalShipmentsOverview(trackingCode: String? = null): NavDirections =
        NavGraphDirections.actionGlobalShipmentsOverview(trackingCode)

    public fun actionGlobalLpAccountFragment(): NavDirections =
        NavGraphDirections.actionGlobalLpAccountFragment()

    public fun actionGlobalAddTrackingCodeDialog(): NavDirections =
        NavGraphDirections.actionGlobalAddTrackingCodeDialog()
  }
}
