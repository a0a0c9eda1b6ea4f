/*
 * Builds the travel-data tab of a shipment's details as one Epoxy list, driven by the state of the
 * parent fragment's ShipmentDetailsV2ViewModel. On each build the controller reads a state
 * snapshot and adds cells in a fixed order: the open or return box buttons, an optional return
 * notice, the timeline, the sensor status card and a help link. The timeline runs from the
 * delivered event through the alerts to the ready-to-ship event, and each cell picks a top, middle
 * or bottom background from its position. A per-shipment flag in KeyValueStore hides the return
 * button once that flow is done, and the expand button calls toggleAlerts, which changes state and
 * triggers a rebuild.
 */
package com.tormelia.box.app.features.shipmentdetails.tabs

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.tormelia.box.app.R
import com.tormelia.box.app.common.utils.DateUtility
import com.tormelia.box.app.data.KeyValueStore
import com.tormelia.box.app.data.models.ContractState
import com.tormelia.box.app.data.models.trackingv2.Alert
import com.tormelia.box.app.data.models.trackingv2.AlertType
import com.tormelia.box.app.features.openboxflow.OpenBoxActivity
import com.tormelia.box.app.features.openboxflow.OpenBoxActivityArgs
import com.tormelia.box.app.features.returnboxflow.ReturnBoxActivity
import com.tormelia.box.app.features.returnboxflow.ReturnBoxActivityArgs
import com.tormelia.box.app.features.shipmentdetails.ShipmentDetailsV2FragmentDirections
import com.tormelia.box.app.features.shipmentdetails.ShipmentDetailsV2State
import com.tormelia.box.app.features.shipmentdetails.ShipmentDetailsV2ViewModel
import com.tormelia.box.app.features.shipmentdetails.cells.AlertCellModel_
import com.tormelia.box.app.features.shipmentdetails.cells.DeliveryButtonCell
import com.tormelia.box.app.features.shipmentdetails.cells.DeliveryButtonCellModel_
import com.tormelia.box.app.features.shipmentdetails.cells.ExpandButtonCellModel_
import com.tormelia.box.app.features.shipmentdetails.cells.ShippingDetailsV2TravelDataStatusCellModel_
import com.tormelia.box.app.features.shipmentdetails.cells.TimelineAlertItemCellModel_
import com.tormelia.box.app.features.shipmentdetails.cells.TimelineDoneItemCellModel_
import com.tormelia.box.app.features.shipmentdetails.cells.TimelineReadyItemCellModel_
import com.tormelia.box.app.features.shipmentdetails.utils.AlertResolver
import com.tormelia.box.app.ui.common.sharedcells.LPLongCardButtonCellModel_
import com.tormelia.box.app.ui.lparchitecture.BackgroundThreadEpoxyController
import com.tormelia.box.app.ui.lparchitecture.LPBaseEpoxyFragment
import com.tormelia.box.app.ui.lparchitecture.margin
import com.tormelia.box.app.ui.main.MainActivity
import com.tormelia.box.app.ui.main.bottomnavbar.MainBottomNavBarItem
import org.koin.android.ext.android.inject

class ShipmentTravelDataV2Fragment : LPBaseEpoxyFragment(), MavericksView {

    /**
     * Read for the per-shipment "hasCompletedReturnBox-" flag in topButtons.
     */
    private val keyValueStore: KeyValueStore by inject()

    /**
     * Scoped to the parent fragment, so this tab reads the same state and shipment id as the
     * shipment details screen that hosts it.
     */
    val viewModel: ShipmentDetailsV2ViewModel by parentFragmentViewModel()

    /**
     * The builder is rerun on each state change and reads one snapshot through withState, so all
     * cells in one build agree with each other; the string ids let Epoxy match cells between
     * builds.
     */
    override val epoxyController: BackgroundThreadEpoxyController =
        BackgroundThreadEpoxyController {
            withState(viewModel) { state ->
                topButtons(this, state)
                // Shown only while a return shipment is in progress, the same state that hides the
                // return button in topButtons.
                if (state.returnShipmentInProgress) {
                    AlertCellModel_().apply {
                        id("returnAlert")
                        colorResId(R.color.status_yellow)
                        drawableResId(R.drawable.ic_info)
                        message(R.string.App_Shipment_ReturnInfo)
                        label("")
                    }.also { alert -> add(alert) }
                }
                timeline(this, state)
                ShippingDetailsV2TravelDataStatusCellModel_().apply {
                    id("status")
                    lastUpdateTimestamp(state.shipmentTrackingData?.lastKnownState?.timestamp)
                    // Arrival is found by matching the shipment's raw contract state against the
                    // API value of ARRIVED.
                    isShipmentArrived(state.shipment?.contractState == ContractState.ARRIVED.apiValue)
                    batteryLevel(state.shipmentTrackingData?.lastKnownState?.batteryLevel)
                    humidityLevel(state.shipmentTrackingData?.lastKnownState?.humidityInternal)
                    temperatureLevel(state.shipmentTrackingData?.lastKnownState?.temperatureInternal)
                    pressureLevel(state.shipmentTrackingData?.lastKnownState?.pressure)
                }.also { status ->
                    add(status)
                }
                LPLongCardButtonCellModel_().apply {
                    id("help")
                    leftIconResource(R.drawable.ic_help)
                    rightIconResource(R.drawable.ic_arrow_right)
                    buttonLabel(R.string.App_Shipment_ShipmentDetail_General_Cell_Action_Help)
                    // Selects the account tab first, and only when the host is MainActivity, then
                    // moves to settings through the details screen's navigation graph.
                    clickListener { _ ->
                        activity?.let { activity ->
                            (activity as? MainActivity)?.setSelectedBottomNavigationMenuIndex(
                                MainBottomNavBarItem.LP_ACCOUNT
                            )
                        }
                        findNavController().navigate(
                            ShipmentDetailsV2FragmentDirections.actionShipmentDetailsV2Fragment2ToSettingsFragment()
                        )
                    }
                }.also { help ->
                    add(help)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both dimensions are read in pixels and truncated to whole pixels.
        val dimenSpacing = requireContext().resources.getDimension(R.dimen.margin16).toInt()
        val dimenNavigation = requireContext().resources.getDimension(R.dimen.navigation_bottom_bar).toInt()

        // The bottom margin equals the bottom bar height so the last cells are not hidden behind
        // the navigation bar.
        epoxyRecyclerView.margin(bottom = dimenNavigation)
        epoxyRecyclerView.setPadding(0, dimenSpacing, 0, 0)
        // With clipping off, the top padding only offsets the first cell, and content still
        // scrolls through that space.
        epoxyRecyclerView.clipToPadding = false
    }

    /**
     * Adds one summary cell for all shock alerts, or nothing when the list is null or has no shock
     * alerts.
     */
    private fun shockAlert(controller: EpoxyController, alerts: List<Alert>?) {
        if (alerts != null) {
            val shockAlerts = alerts.filter { it.type == AlertType.ALERT_SHOCK }
            if (shockAlerts.isNotEmpty()) {
                val shockCount = shockAlerts.size
                val firstDate = alerts.last().timestamp.let { DateUtility.timestampToDateString(it, requireContext()) }
                val lastDate = alerts.first().timestamp.let { DateUtility.timestampToDateString(it, requireContext()) }
                // When both ends format to the same string, only one date is shown, so two shocks
                // on the same day give "date" and not "date - date".
                val dateRange = if (firstDate != lastDate) "$firstDate - $lastDate" else firstDate

                AlertCellModel_().apply {
                    id("shockAlert")
                    colorResId(R.color.status_red)
                    drawableResId(R.drawable.ic_status_shock)
                    // The count chooses the plural form and is also passed as the format argument,
                    // so 3 shocks fill the "3" into the plural text.
                    message(resources.getQuantityString(R.plurals.App_Shipment_NumberOfDetectedShocks, shockCount, shockCount))
                    label(dateRange)
                }.also { alert ->
                    controller.add(alert)
                }
            }
        }
    }

    private fun topButtons(controller: EpoxyController, state: ShipmentDetailsV2State) {
        // A blank shipment id skips the lookup, so no flag is read under a key without an id.
        val hasCompletedReturnBox = if (viewModel.shipmentId.isBlank()) {
            false
        } else {
            keyValueStore.getBoolean("hasCompletedReturnBox-${viewModel.shipmentId}") ?: false
        }

        val shipmentDeployed = state.isShipmentDeployed
        val shipmentDelivered = state.isShipmentDelivered
        val returnShipment = state.hasReturnShipment

        // The two buttons cannot show together: opening needs the shipment not delivered,
        // returning needs it delivered.
        val openBoxButton = shipmentDeployed && !shipmentDelivered
        val returnBoxButton = returnShipment && shipmentDelivered && !state.returnShipmentInProgress && !hasCompletedReturnBox

        if (openBoxButton) {
            DeliveryButtonCellModel_().apply {
                id("bttOpenBox")
                mode(DeliveryButtonCell.Mode.DELIVERY)
                clickListener { _ ->
                    startActivity(
                        Intent(context, OpenBoxActivity::class.java).apply {
                            // The args go under the key Mavericks reads when the started activity
                            // asks for its arguments.
                            putExtra("mavericks:arg", OpenBoxActivityArgs(viewModel.shipmentId, viewModel.macAddress))
                        }
                    )
                }
            }.also { button ->
                controller.add(button)
            }
        }

        if (returnBoxButton) {
            DeliveryButtonCellModel_().apply {
                id("bttReturnBox")
                mode(DeliveryButtonCell.Mode.RETURN)
                clickListener { _ ->
                    startActivity(
                        Intent(context, ReturnBoxActivity::class.java).apply {
                            // Only the shipment id is passed; unlike the open box flow, no MAC
                            // address is sent.
                            putExtra("mavericks:arg", ReturnBoxActivityArgs(viewModel.shipmentId))
                        }
                    )
                }
            }.also { button ->
                controller.add(button)
            }
        }
    }

    /**
     * Adds the timeline cells from top to bottom: shock summary, delivered event, alert items,
     * ready-to-ship event and expand button, and that order is what the background choices below
     * rely on.
     */
    private fun timeline(controller: EpoxyController, state: ShipmentDetailsV2State) {
        // Limit the alerts while the list is collapsed and too long
        var limitAlerts = !state.alertsExpanded && state.haveTooManyAlert

        // Get ordered list of Alert
        val alerts = state.sortedAlerts
        // The shock summary is placed above the timeline and counts every shock alert, even when
        // the timeline below is cut short.
        shockAlert(controller, alerts)

        // Get end ShipmentEvent
        state.shipmentDeliveredEvent?.also { shipmentEvent ->
            TimelineDoneItemCellModel_().apply {
                id("end")
                drawableResId(R.drawable.alert_shipment_done)
                label(R.string.App_Shipment_Delivered)
                status(R.string.App_Shipment_Events_OpenedBox)
                date(shipmentEvent.date)
                backgroundResId(R.drawable.bg_timeline_middle)
            }.also { end -> controller.add(end) }
        }

        // Display the alerts of the timeline
        // The index 0 has a drawable resource update.
        state.shipmentTrackingData?.also { shipmentTrackingData ->
            // Get the alerts to display on the timeline
            // Limit in case the user is not done the expand and get all alerts
            val arrayAlerts = if (limitAlerts) {
                // Keeps only the first maxDisplayedAlerts entries of the sorted list while
                // collapsed.
                alerts?.subList(0, state.maxDisplayedAlerts)
            } else {
                alerts
            }

            // Display and update the status of the timeline alerts
            arrayAlerts.also { list ->
                list?.forEachIndexed { index, alert ->
                    TimelineAlertItemCellModel_().apply {
                        // Ids come from the position, so after a re-sort a cell at a given index
                        // is matched to whatever alert now sits there.
                        id(index)
                        drawableResId(AlertResolver.getAlertIconResId(alert))
                        label(AlertResolver.getAlertName(alert, requireContext()))
                        date(alert.timestamp)
                        // The size of the displayed, possibly cut, list is passed, so the last
                        // shown alert counts as the end of the timeline when collapsed.
                        backgroundResId(getTimelineBackgroundResId(index, list.size))
                    }.also { modelCell -> controller.add(modelCell) }
                }
            }
        }

        // Display the start shipment event (Ready to ship) on the timeline
        state.shipmentDeployedEvent?.also {
            // Not displayed while the alerts list is limited
            if (limitAlerts) return@also

            // Reads the unsorted tracking alerts only to test for emptiness, which gives the same
            // answer as the sorted list.
            val alerts = state.shipmentTrackingData?.alerts
            TimelineReadyItemCellModel_().apply {
                id("start")
                drawableResId(R.drawable.alert_shipment_start)
                label(R.string.App_Shipment_Events_ReadyToShip)
                status(R.string.App_Shipment_Events_BoxLocked)
                date(it.date)
                backgroundResId(
                    if (alerts.isNullOrEmpty() && !state.isShipmentDelivered) {
                        R.drawable.bg_timeline_top
                    } else {
                        R.drawable.bg_timeline_middle
                    }
                )
            }.also { start -> controller.add(start) }
        }

        // Display the expand/collapse button if there is too many alert
        if (state.haveTooManyAlert) {
            ExpandButtonCellModel_().apply {
                id("expand")
                expanded(state.alertsExpanded)
                clickListener { _ ->
                    // Invert the expand/collapse state
                    viewModel.toggleAlerts()
                }
            }.also { button -> controller.add(button) }
        }
    }

    /**
     * Picks the background for an alert cell at its position among size displayed alerts, using
     * the current state.
     */
    private fun getTimelineBackgroundResId(index: Int, size: Int): Int {
        return withState(viewModel) { state ->
            when (index) {
                // Index 0 is the top of the timeline unless the delivered cell sits above it; it
                // is tested first, so a single alert never reaches the later branches.
                0 -> if (!state.isShipmentDelivered) R.drawable.bg_timeline_top else R.drawable.bg_timeline_middle
                in 1 until size - 1 -> R.drawable.bg_timeline_middle
                else -> if (state.alertsExpanded || !state.haveTooManyAlert) R.drawable.bg_timeline_middle else R.drawable.bg_timeline_bottom
            }
        }
    }
}
