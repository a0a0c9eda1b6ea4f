/*
 * Factory methods build NavDirections for global navigation actions, pairing each action id with
 * its argument Bundle. Actions without arguments use ActionOnlyNavDirections. The two actions with
 * arguments use private data classes whose getArguments fills a fresh Bundle under the argument's
 * name. Callers reach these directions only through the companion, since the constructor is
 * private.
 */
package com.tormelia.box.app

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tormelia.box.app.features.dropoffspots.DropOffSpotsNavigationMapBehavior
import java.io.Serializable

class NavGraphDirections private constructor() {
    private data class ActionGlobalDropOffSpots(val mapBehavior: DropOffSpotsNavigationMapBehavior) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_global_drop_off_spots
        override fun getArguments(): Bundle {
            val bundle = Bundle()
            // The declared type is checked at runtime, with Parcelable taking precedence over
            // Serializable. If the type implements neither, building the arguments throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(DropOffSpotsNavigationMapBehavior::class.java)) {
                bundle.putParcelable("mapBehavior", mapBehavior as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DropOffSpotsNavigationMapBehavior::class.java)) {
                bundle.putSerializable("mapBehavior", mapBehavior as Serializable)
            } else {
                throw UnsupportedOperationException(DropOffSpotsNavigationMapBehavior::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
    }

    private data class ActionGlobalShipmentsOverview(val trackingCode: String? = null) :
        NavDirections {
        override fun getActionId(): Int =
            R.id.action_global_shipments_overview
        override fun getArguments(): Bundle {
            val bundle = Bundle()
            // A null tracking code is still written, so the key is present with a null value.
            bundle.putString("trackingCode", trackingCode)
            return bundle
        }
    }

    companion object {
        fun actionGlobalSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_settingsFragment)

        fun actionGlobalDropOffSpots(mapBehavior: DropOffSpotsNavigationMapBehavior): NavDirections =
            ActionGlobalDropOffSpots(mapBehavior)

        /**
         * trackingCode defaults to null, so callers can open the overview without a code.
         */
        fun actionGlobalShipmentsOverview(trackingCode: String? = null): NavDirections =
            ActionGlobalShipmentsOverview(trackingCode)

        fun actionGlobalLpAccountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_lpAccountFragment)

        fun actionGlobalAddTrackingCodeDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_add_tracking_code_dialog)
    }
}
