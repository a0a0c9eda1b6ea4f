/*
 * Exposes the navigation graph's global actions for use from the drop-off spots screen, and each
 * one delegates to NavGraphDirections. Because the constructor is private, the companion is the
 * only way in. actionGlobalShipmentsOverview defaults its tracking code to null.
 */
package com.tormelia.box.app.features.dropoffspots

import androidx.navigation.NavDirections
import com.tormelia.box.app.NavGraphDirections

class DropOffSpotsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalSettingsFragment(): NavDirections = NavGraphDirections.actionGlobalSettingsFragment()
        
        fun actionGlobalDropOffSpots(mapBehavior: DropOffSpotsNavigationMapBehavior): NavDirections = NavGraphDirections.actionGlobalDropOffSpots(mapBehavior)
        
        fun actionGlobalShipmentsOverview(trackingCode: String? = null): NavDirections = NavGraphDirections.actionGlobalShipmentsOverview(trackingCode)
        
        fun actionGlobalLpAccountFragment(): NavDirections = NavGraphDirections.actionGlobalLpAccountFragment()
        
        fun actionGlobalAddTrackingCodeDialog(): NavDirections = NavGraphDirections.actionGlobalAddTrackingCodeDialog()
        
    }
}
