/*
 * Shows the user's shipments as an Epoxy list next to a map and keeps both in step with the
 * Mavericks view model. The view model's shipments become either one empty-state cell or one cell
 * per shipment. invalidate rebuilds those models, pushes tracking data to the map controller,
 * toggles the progress bar and applies the current focus point. onEach observers on shipments,
 * tracking data and the add-tracking-code task show or dismiss the no-internet dialog, and a
 * successful add opens the details screen. onResume wires the bottom sheet, map padding, cluster
 * clicks and the add-code callback, and onStop clears that callback.
 */
package com.tormelia.box.app.features.shipmentsoverview

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.tormelia.box.app.NavGraphDirections
import com.tormelia.box.app.R
import com.tormelia.box.app.common.NoInternetException
import com.tormelia.box.app.common.extensions.dpToPixel
import com.tormelia.box.app.data.trackingupdates.ShipmentTrackingData
import com.tormelia.box.app.databinding.FragmentShipmentsOverviewBinding
import com.tormelia.box.app.features.addtrackingcode.AddTrackingCodeController
import com.tormelia.box.app.ui.common.AlertDialogs
import com.tormelia.box.app.ui.common.BottomSheetState
import com.tormelia.box.app.ui.common.MainBottomSheetController
import com.tormelia.box.app.ui.common.showOrGone
import com.tormelia.box.app.ui.lparchitecture.BackgroundThreadEpoxyController
import com.tormelia.box.app.ui.lparchitecture.LPBaseEpoxyFragment
import com.tormelia.box.app.ui.lparchitecture.LPHorizontalCarousel
import com.tormelia.box.app.ui.lparchitecture.toastDebugMessage
import com.tormelia.box.app.ui.main.map.MapController
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Implements AddTrackingCodeController.Callback so that an added code refreshes the shipment list.
 * The callback is only registered between onResume and onStop.
 */
class ShipmentsOverviewFragment : LPBaseEpoxyFragment(), MavericksView, AddTrackingCodeController.Callback {

    /**
     * Used as a prefix for the Timber click log below.
     */
    val TAG = ShipmentsOverviewFragment::class.java.simpleName

    private var binding: FragmentShipmentsOverviewBinding? = null
    /**
     * Builds models off the main thread from the current state. When shipments() yields null and
     * the load has not failed, neither branch adds a model, so the list stays empty.
     */
    override val epoxyController = BackgroundThreadEpoxyController {
        withState(viewModel) { state ->
            if (state.shipments()?.isEmpty() == true || state.shipments is Fail) {
                shipmentEmptyCell {
                    id("empty")
                    title(context?.getString(R.string.App_ShipmentList_NoShipment_Title))
                    // Logged-out users get a different body text than logged-in users.
                    body(context?.getString(if (state.isUserLoggedIn) R.string.App_ShipmentList_NoShipment_Text else R.string.App_ShipmentList_NoShipment_TextWithLogin))
                    clickListener {
                        handleAddTrackingCode()
                    }
                }
            } else {
                state.shipments()?.forEach { shipment ->
                    shipmentCell {
                        // Epoxy diffs the list by this id, so shipment ids must be unique within
                        // it.
                        id(shipment.id)
                        shipment(shipment)
                        clickListener { _ ->
                            Timber.log(Log.INFO, "$TAG shipment clicked: ${shipment.id}")
                            navigateToShipmentDetails(shipment.id)
                        }
                    }
                }
            }
        }
    }
    private val mainBottomSheetController: MainBottomSheetController by inject()
    internal val mapController: MapController by inject()
    private val addTrackingCodeController: AddTrackingCodeController by inject()

    internal val viewModel: ShipmentsOverviewViewModel by fragmentViewModel()

    private val args: ShipmentsOverviewFragmentArgs by navArgs()

    /**
     * Set once a deep-link code has been sent, so later onViewCreated calls on the same fragment
     * instance do not send it again.
     */
    private var deepLinkCodeSubmitted = false

    /**
     * errorAlertDialog is a single slot. Clearing it before a new dialog is assigned keeps at most
     * one tracked dialog and never leaves a dismissed one referenced.
     */
    private fun dismissErrorDialog() {
        errorAlertDialog?.dismiss()
        errorAlertDialog = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShipmentsOverviewBinding.inflate(inflater)
        // inflate never returns null, so this check only turns the nullable field into the
        // non-null View the method must return.
        return checkNotNull(binding?.root)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped with the view, so later binding?. calls, such as the progress
        // toggle in invalidate, do nothing until the next onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Snapping is only set up when the list is an LPHorizontalCarousel. Each snap reports a
        // position to onPageSelected, which recentres the map on that shipment, and a fling may
        // travel at most 150dp.
        epoxyRecyclerView.let {
            if (it is LPHorizontalCarousel) {
                val snapHelper = GravitySnapHelper(Gravity.START, object : GravitySnapHelper.SnapListener {
                    override fun onSnap(position: Int) {
                        onPageSelected(position)
                    }
                })
                snapHelper.setMaxFlingDistance(150.dpToPixel(it.context))
                // Carousel padding takes left, top, right, bottom and item spacing. Here that
                // means 16dp on the right and no spacing.
                it.setPadding(Carousel.Padding.dp(0, 0, 16, 0, 0))
                snapHelper.attachToRecyclerView(it)
                EpoxyVisibilityTracker().attach(it)
            }
        }
        // uniqueOnly fires only when the Async value changes. A no-internet failure shows a dialog
        // whose retry reloads the shipments. Any other failure only produces a debug toast, and
        // Loading or Success closes the dialog.
        viewModel.onEach(ShipmentsOverviewState::shipments, uniqueOnly()) { shipmentsAsync ->
            when (shipmentsAsync) {
                is Fail -> {
                    if (shipmentsAsync.error is NoInternetException) {
                        dismissErrorDialog()
                        errorAlertDialog = AlertDialogs.showNoInternetDialog(
                            context,
                            true,
                            { viewModel.updateShipments() }
                        )
                    } else {
                        toastDebugMessage("Error ${shipmentsAsync.error.localizedMessage}")
                    }
                }
                is Loading -> {
                    dismissErrorDialog()
                }
                is Success -> {
                    dismissErrorDialog()
                }
                else -> {
                    // Do nothing
                }
            }
        }
        // Tracking data is only watched for failures here. Successful data reaches the map through
        // invalidate.
        viewModel.onEach(ShipmentsOverviewState::shipmentsTrackingData, uniqueOnly()) { shipmentsTrackingDataAsync ->
            when (shipmentsTrackingDataAsync) {
                is Fail -> {
                    toastDebugMessage("Error ${shipmentsTrackingDataAsync.error.localizedMessage}")
                }
                is Loading -> {
                    // Loading
                }
                is Success -> {
                    // Success
                }
                else -> {
                    // Do nothing
                }
            }
        }
        // Follows the deep-link add request. Loading clears any open dialog, and Success opens the
        // details screen.
        viewModel.onEach(ShipmentsOverviewState::addTrackingCodeTask, uniqueOnly()) { trackingCodeAsyncContainer ->
            when (trackingCodeAsyncContainer) {
                is Loading -> {
                    dismissErrorDialog()
                }
                is Success -> {
                    // The string returned by the task is passed straight on as the shipment id for
                    // the details screen.
                    trackingCodeAsyncContainer()?.let { trackingCode ->
                        navigateToShipmentDetails(trackingCode)
                        dismissErrorDialog()
                    }
                }
                is Fail -> {
                    if (trackingCodeAsyncContainer.error is NoInternetException) {
                        dismissErrorDialog()
                        errorAlertDialog = AlertDialogs.showNoInternetDialog(
                            context,
                            true,
                            {
                                // Retry sends the view model's stored deep-link code again. If
                                // that code is null, retry does nothing.
                                viewModel.trackingCodeFromDeepLink?.let { trackingCode ->
                                    viewModel.addTrackingCodeFromDeepLink(trackingCode)
                                }
                            }
                        )
                    } else {
                        toastDebugMessage("Error ${trackingCodeAsyncContainer.error.localizedMessage}")
                    }
                }
                else -> {
                    // Do nothing
                }
            }
        }
        // The deep-link code is submitted only once per fragment, not on view recreation. The
        // result is handled by the addTrackingCodeTask observer above.
        if (savedInstanceState == null && !deepLinkCodeSubmitted) {
            args.trackingCode?.let {
                // The flag is set before submitting, so it stays set even though the result only
                // arrives later through the addTrackingCodeTask observer.
                deepLinkCodeSubmitted = true
                viewModel.addTrackingCodeFromDeepLink(it)
            }
        }
        binding?.bttAddShipmentFromTrackingCode?.setOnClickListener {
            handleAddTrackingCode()
        }
    }

    override fun onResume() {
        super.onResume()
        // The sheet collapses to the peek height, and the map gets the same bottom padding so its
        // content is not hidden behind the sheet.
        mainBottomSheetController.setBottomSheetState(BottomSheetState.Collapsed, true)
        mainBottomSheetController.setBottomSheetPeekHeightPx(resources.getDimension(R.dimen.main_bottom_sheet_peek_height))
        mapController.setBottomPadding(resources.getDimension(R.dimen.main_bottom_sheet_peek_height).toInt())
        addTrackingCodeController.callback = this
        // A cluster item only acts if its shipment is in the current list; indexOfFirst returning
        // -1 is ignored. A match scrolls the list to that shipment, opens its details and tells
        // the view model the new focus position.
        mapController.setOnClusterItemClickListener { item, _ ->
            if (item is ShipmentTrackingData) {
                withState(viewModel) { state ->
                    state.shipments()?.indexOfFirst { it.id == item.shipmentId }
                        ?.takeIf { it != -1 }
                        ?.let { index ->
                            epoxyRecyclerView.scrollToPosition(index)
                            navigateToShipmentDetails(item.shipmentId)
                            viewModel.focusItemChanged(item.position)
                        }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Cleared here while set in onResume, so a code added while the fragment is stopped does
        // not trigger updateShipments.
        addTrackingCodeController.callback = null
    }

    /**
     * Runs on each state change. Models are rebuilt, the map gets the latest tracking list if
     * present, and the progress bar shows only while shipments is Loading; the focus point is then
     * applied.
     */
    override fun invalidate() {
        epoxyController.requestModelBuild()
        withState(viewModel) { state ->
            state.shipmentsTrackingData()?.let { shipmentTrackingData ->
                mapController.setShipmentTrackingDataList(shipmentTrackingData)
            }
            binding?.llProgressBar?.showOrGone(state.shipments is Loading)
        }
        handleFocusPointChange()
    }

    override fun onTrackingCodeAdded() {
        viewModel.updateShipments()
    }

    internal fun handleAddTrackingCode() {
        findNavController().navigate(NavGraphDirections.actionGlobalAddTrackingCodeDialog())
    }

    /**
     * Loading leaves the map alone, and a fixed Location is focused directly. UsersLocation asks
     * for the device location and falls back to EUROPE_BOUNDS if that fails.
     */
    private fun handleFocusPointChange() {
        withState(viewModel) {
            when (val focusPoint = it.focusLatLng) {
                FocusPoint.Loading -> {
                    // Do nothing
                }
                is FocusPoint.Location -> {
                    mapController.focusOn(focusPoint.latLng)
                }
                FocusPoint.UsersLocation -> {
                    mapController.getUserLocation(
                        onSuccess = { location ->
                            mapController.focusOn(location)
                        },
                        onError = {
                            mapController.focusOn(
                                MapController.EUROPE_BOUNDS
                            )
                        }
                    )
                }
            }
        }
    }

    internal fun navigateToShipmentDetails(shipmentId: String) {
        findNavController().navigate(
            ShipmentsOverviewFragmentDirections.actionShipmentsOverviewFragmentToShipmentDetailsV2Fragment2(
                shipmentId = shipmentId
            )
        )
    }

    /**
     * Focuses the map on the snapped shipment's last known position. For example, with 3
     * shipments, position 3 returns early, and a null list counts as size 0. Missing tracking
     * data, no entry for that shipment or a null lastKnownPosition leaves the map unchanged.
     */
    private fun onPageSelected(position: Int) {
        withState(viewModel) { state ->
            if (state.shipments()?.size ?: 0 <= position) {
                return@withState
            }
            val shipment = state.shipments()?.get(position) ?: return@withState
            val shipmentTrackingData = state.shipmentsTrackingData()
                ?: return@withState
            // Tracking entries are matched to the shipment by shipmentId, not by list index, so
            // both lists may be in different orders.
            val trackingData = shipmentTrackingData.find { it.shipmentId == shipment.id }
            trackingData?.lastKnownPosition?.let { trackingPosition ->
                mapController.focusOn(trackingPosition.toGoogleLatLng())
            }
        }
    }
}
