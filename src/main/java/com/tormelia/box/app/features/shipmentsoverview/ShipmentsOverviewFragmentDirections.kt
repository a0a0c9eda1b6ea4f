/*
 * Builds the NavDirections objects that the shipments overview screen hands to navigation. Only
 * the shipment details action is defined here: it is a private data class that puts the shipment
 * id into a Bundle. Every other factory delegates to NavGraphDirections global actions, so their
 * ids and arguments come from there. The private constructor leaves the companion factories as the
 * only way to get directions.
 */
package com.tormelia.box.app.features.shipmentsoverview

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tormelia.box.app.NavGraphDirections
import com.tormelia.box.app.R
import com.tormelia.box.app.features.dropoffspots.DropOffSpotsNavigationMapBehavior

class ShipmentsOverviewFragmentDirections private constructor() {
    companion object {
        fun actionShipmentsOverviewFragmentToShipmentDetailsV2Fragment2(shipmentId: String): NavDirections = ActionShipmentsOverviewFragmentToShipmentDetailsV2Fragment2(shipmentId = shipmentId)

        fun actionGlobalSettingsFragment(): NavDirections = NavGraphDirections.actionGlobalSettingsFragment()

        fun actionGlobalDropOffSpots(mapBehavior: DropOffSpotsNavigationMapBehavior): NavDirections = NavGraphDirections.actionGlobalDropOffSpots(mapBehavior = mapBehavior)

        /**
         * A null tracking code is the default and is passed through unchanged to the global
         * action.
         */
        fun actionGlobalShipmentsOverview(trackingCode: String? = null): NavDirections = NavGraphDirections.actionGlobalShipmentsOverview(trackingCode = trackingCode)

        fun actionGlobalLpAccountFragment(): NavDirections = NavGraphDirections.actionGlobalLpAccountFragment()

        fun actionGlobalAddTrackingCodeDialog(): NavDirections = NavGraphDirections.actionGlobalAddTrackingCodeDialog()
    }

    /**
     * Being a data class, two instances with the same shipmentId compare equal.
     */
    private data class ActionShipmentsOverviewFragmentToShipmentDetailsV2Fragment2(
        val shipmentId: String,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_shipmentsOverviewFragment_to_shipmentDetailsV2Fragment2

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The receiving screen has to read the id under this exact key; renaming it on
                // only one side loses the value.
                result.putString("shipmentId", this.shipmentId)
                return result
            }
    }
}
