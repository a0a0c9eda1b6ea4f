/*
 * Holds the shipment details screen state and derives display values from it: deployed and
 * delivered status from contract states, the first matching tracking events, and whether the
 * alerts exceed the display limit. Apart from maxDisplayedAlerts, each value is computed at
 * construction, so copying the state with new data recomputes them.
 */
package com.tormelia.box.app.features.shipmentdetails

import com.airbnb.mvrx.MavericksState
import com.tormelia.box.app.data.models.ContractState
import com.tormelia.box.app.data.models.EventName
import com.tormelia.box.app.data.models.EventType
import com.tormelia.box.app.data.models.Shipment
import com.tormelia.box.app.data.models.ShipmentEvent
import com.tormelia.box.app.data.models.trackingv2.Alert
import com.tormelia.box.app.data.trackingupdates.ShipmentTrackingData

data class ShipmentDetailsV2State(
  val shipment: Shipment? = null,
  val shipmentTrackingData: ShipmentTrackingData? = null,
  val alertsExpanded: Boolean = false
) : MavericksState {

  /**
   * Lazy so that isShipmentDelivered, declared below, is already set when haveTooManyAlert first
   * reads this.
   */
  val maxDisplayedAlerts: Int by lazy {
    when {
      isShipmentDelivered -> 2
      else -> 3
    }
  }

  val isShipmentDeployed = shipment?.contractState == ContractState.DEPLOYED.apiValue

  val isShipmentDelivered = shipment?.contractState == ContractState.ARRIVED.apiValue

  val hasReturnShipment = shipment?.hasReturnShipment() == true

  val returnShipmentInProgress = shipment?.returnShipment?.let {
    it.contractState == ContractState.DEPLOYED.apiValue || it.contractState == ContractState.ARRIVED.apiValue
  } ?: false

  val shipmentDeployedEvent: ShipmentEvent? =
    shipmentTrackingData?.events?.firstOrNull { it.eventType == EventType.CONTRACT && it.eventName == EventName.DEPLOYED }

  val shipmentDeliveredEvent: ShipmentEvent? =
    shipmentTrackingData?.events?.firstOrNull { it.eventType == EventType.CONTRACT && it.eventName == EventName.ARRIVED }

  /**
   * With four alerts on a delivered shipment, 4 > 2 gives true; a missing alert list gives false.
   */
  val haveTooManyAlert = shipmentTrackingData?.alerts?.size?.let { it > maxDisplayedAlerts } ?: false

  val sortedAlerts: List<Alert>? = shipmentTrackingData?.sortedAlerts

}
