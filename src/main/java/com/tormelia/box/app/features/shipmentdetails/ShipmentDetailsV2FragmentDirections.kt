/*
 * Builds the navigation requests that the shipment details screen can issue. Two private data
 * classes pair a destination action ID with a bundle of arguments, and the companion's factory
 * methods construct them. The settings action carries no arguments, and the global actions
 * delegate to NavGraphDirections. A caller hands the returned NavDirections to a navigation
 * controller, which reads the action ID and calls getArguments.
 */
package com.tormelia.box.app.features.shipmentdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tormelia.box.app.NavGraphDirections
import com.tormelia.box.app.R
import com.tormelia.box.app.features.dropoffspots.DropOffSpotsNavigationMapBehavior
import java.io.Serializable

class ShipmentDetailsV2FragmentDirections private constructor() {
  private data class ActionShipmentDetailsV2Fragment2ToDropOffSpotsFragment(
    val mapBehavior: DropOffSpotsNavigationMapBehavior
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_shipmentDetailsV2Fragment2_to_dropOffSpotsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // This runtime check decides how mapBehavior is stored, trying Parcelable before
        // Serializable; an enum takes the Serializable branch because Java enums implement
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(DropOffSpotsNavigationMapBehavior::class.java)) {
          result.putParcelable("mapBehavior", this.mapBehavior as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DropOffSpotsNavigationMapBehavior::class.java)) {
          result.putSerializable("mapBehavior", this.mapBehavior as Serializable)
        } else {
          // Reached only when the type is neither; the exception is thrown when getArguments is
          // called, not when the direction is created.
          throw UnsupportedOperationException(DropOffSpotsNavigationMapBehavior::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionShipmentDetailsV2Fragment2Self(
    val shipmentId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_shipmentDetailsV2Fragment2_self

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Reopens this screen with another shipment, using the same key that
        // ShipmentDetailsV2FragmentArgs.fromBundle reads.
        result.putString("shipmentId", this.shipmentId)
        return result
      }
  }

  companion object {
    fun actionShipmentDetailsV2Fragment2ToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shipmentDetailsV2Fragment2_to_settingsFragment)

    fun actionShipmentDetailsV2Fragment2ToDropOffSpotsFragment(mapBehavior: DropOffSpotsNavigationMapBehavior):
        NavDirections = ActionShipmentDetailsV2Fragment2ToDropOffSpotsFragment(mapBehavior)

    fun actionShipmentDetailsV2Fragment2Self(shipmentId: String): NavDirections =
        ActionShipmentDetailsV2Fragment2Self(shipmentId)

    fun actionGlobalSettingsFragment(): NavDirections =
        NavGraphDirections.actionGlobalSettingsFragment()

    fun actionGlobalDropOffSpots(mapBehavior: DropOffSpotsNavigationMapBehavior): NavDirections =
        NavGraphDirections.actionGlobalDropOffSpots(mapBehavior)

    /**
     * trackingCode defaults to null, so callers may omit it.
     */
    fun actionGlobalShipmentsOverview(trackingCode: String? = null): NavDirections =
        NavGraphDirections.actionGlobalShipmentsOverview(trackingCode)

    fun actionGlobalLpAccountFragment(): NavDirections =
        NavGraphDirections.actionGlobalLpAccountFragment()

    fun actionGlobalAddTrackingCodeDialog(): NavDirections =
        NavGraphDirections.actionGlobalAddTrackingCodeDialog()
  }
}
