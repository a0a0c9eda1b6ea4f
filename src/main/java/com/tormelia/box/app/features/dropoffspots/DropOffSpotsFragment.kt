/*
 * Shows drop-off spots in a horizontal snapping carousel and keeps the shared map in step with it.
 * The view model's visibleDropOffSpots async value drives everything: the Epoxy controller builds
 * cells from it, invalidate pushes its list to the map and toggles the progress bar, and an onEach
 * subscription turns failures into dialogs or debug toasts. Snapping to a page focuses the map on
 * that spot, while tapping a map cluster item scrolls the carousel to the matching page.
 * errorAlertDialog holds the currently shown error dialog and is dismissed before a new one is
 * stored.
 */
package com.tormelia.box.app.features.dropoffspots

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.button.MaterialButton
import com.tormelia.box.app.R
import com.tormelia.box.app.common.ILPLocationProvider
import com.tormelia.box.app.common.NoInternetException
import com.tormelia.box.app.common.extensions.dpToPixel
import com.tormelia.box.app.common.logData
import com.tormelia.box.app.common.utils.AddressUtility
import com.tormelia.box.app.databinding.FragmentDropoffSpotsBinding
import com.tormelia.box.app.features.shipmentdetails.utils.CarrierResolver
import com.tormelia.box.app.ui.common.AlertDialogs
import com.tormelia.box.app.ui.common.BottomSheetState
import com.tormelia.box.app.ui.common.Debounce
import com.tormelia.box.app.ui.common.MainBottomSheetController
import com.tormelia.box.app.ui.common.showOrGone
import com.tormelia.box.app.ui.lparchitecture.BackgroundThreadEpoxyController
import com.tormelia.box.app.ui.lparchitecture.LPBaseEpoxyFragment
import com.tormelia.box.app.ui.lparchitecture.LPHorizontalCarousel
import com.tormelia.box.app.ui.lparchitecture.navigateToAppSettings
import com.tormelia.box.app.ui.lparchitecture.performLongDistanceSmoothScroll
import com.tormelia.box.app.ui.lparchitecture.toastDebugMessage
import com.tormelia.box.app.ui.main.MainActivity
import com.tormelia.box.app.ui.main.map.MapController
import com.tormelia.box.app.ui.main.map.MapEventsListener
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Connects the [DropOffSpotsViewModel] with the [MainActivity] and
 * with the [MapController]
 */
class DropOffSpotsFragment : LPBaseEpoxyFragment(), MavericksView, MapEventsListener {

    private val viewModel : DropOffSpotsViewModel by fragmentViewModel()

    private val mainBottomSheetController : MainBottomSheetController by inject()

    private val mapController : MapController by inject()

    private val locationProvider : ILPLocationProvider by inject()

    private val args : DropOffSpotsFragmentArgs by navArgs()

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through ?. and does
     * nothing while no view exists.
     */
    var binding: FragmentDropoffSpotsBinding? = null

    /**
     * Index of the page last reached by a snap or a cluster click; it is the start point of the
     * long-distance scroll in onResume and starts at 0.
     */
    var latestSelectedRecyclerViewPage = 0

    private val debounce = Debounce()

    /**
     * Success with an empty list gives one empty cell with id "empty", and a non-empty list gives
     * one cell per spot. Fail gives a "failure" empty cell plus a debug toast. Loading adds no
     * models, so only the progress bar shows. Any other state gives an "else" empty cell.
     */
    override val epoxyController = com.tormelia.box.app.ui.lparchitecture.BackgroundThreadEpoxyController {
        withState(viewModel) { state ->
            when (val dropOffSpots = state.visibleDropOffSpots) {
                is Success -> {
                    val dropOffSpotsList = state.visibleDropOffSpots()

                    if (dropOffSpotsList != null && dropOffSpotsList.isEmpty()) {
                        dropOffSpotEmptyCell {
                            id("empty")
                            title(context?.getString(R.string.App_LPVillage_Shops_Empty_Title))
                            body(context?.getString(R.string.App_LPVillage_Shops_Empty_Description))
                        }
                    }
                    else if (dropOffSpotsList != null) {
                        for (dropOffSpot in dropOffSpotsList) {
                            val shop = dropOffSpot.shop

                            dropOffSpotCell {
                                // The shop id is the Epoxy model id; the cluster-click handler in
                                // onResume finds pages by this same id.
                                id(shop.id)
                                shopName(shop.name)
                                // Only the first carrier code is used; a null or empty list passes
                                // null to the resolver.
                                carrierName(CarrierResolver.getCarrierName(shop.carrierCodes?.firstOrNull()))
                                streetName(AddressUtility.getLocalAddress(shop.address.street, shop.address.houseNumber, shop.address.countryCode))
                                distance(AddressUtility.getUserPresentableDistance(dropOffSpot.distanceToUserInMeters, context))
                                workingHours(shop.openTimes.workingTimeString(requireContext()))
                                workingHoursTextColor(shop.openTimes.workingTimeTextColor(requireContext()))
                                navigationButtonClickListener { _ ->
                                    debounce.execute {
                                        // A geo URI with 0,0 and q=latitude,longitude lets any app
                                        // handling ACTION_VIEW show the shop position;
                                        // debounce.execute wraps it so repeated taps go through
                                        // the Debounce helper.
                                        val intent = Intent(Intent.ACTION_VIEW,
                                                Uri.parse(
                                                        "geo:0,0?q=" +
                                                                shop.address.position.latitude.toString() + "," +
                                                                shop.address.position.longitude.toString()))
                                        startActivity(intent)
                                    }
                                }
                            }
                        }
                    }
                }
                is Fail -> {
                    dropOffSpotEmptyCell {
                        id("failure")
                        title(context?.getString(R.string.App_LPVillage_Shops_Empty_Title))
                        body(context?.getString(R.string.App_LPVillage_Shops_Empty_Description))
                    }
                    toastDebugMessage("Error " + dropOffSpots.error.localizedMessage)
                }
                is Loading -> {
                    // Nothing to do
                }
                else -> {
                    dropOffSpotEmptyCell {
                        id("else")
                        title(context?.getString(R.string.App_LPVillage_Shops_Empty_Title))
                        body(context?.getString(R.string.App_LPVillage_Shops_Empty_Description))
                    }
                }
            }
        }
    }

    /**
     * Lazy because requireContext needs an attached fragment; it is first read in onViewCreated.
     * Snapping is to the start edge, and one fling is capped at 150 dp converted to pixels.
     */
    private val snapHelper : GravitySnapHelper by lazy {
        val g = GravitySnapHelper(Gravity.START, snapListener)
        g.setMaxFlingDistance(150.dpToPixel(requireContext()))
        g
    }

    /**
     * Declared after snapHelper but initialized with the object, so it already exists when the
     * lazy snapHelper first reads it.
     */
    private val snapListener = object : GravitySnapHelper.SnapListener {
        override fun onSnap(position: Int) {
            Timber.d("onPageSelected($position)")
            latestSelectedRecyclerViewPage = position

            withState(viewModel) { state ->
                val newDropOffSpotItem : DropOffSpotItem? = state.visibleDropOffSpots.invoke()?.getOrNull(position)
                if (newDropOffSpotItem == null) return@withState
                (activity as? MainActivity)?.hideBttSearchInThisAreaAnimated()
                animateMapOnSpotMarker(newDropOffSpotItem.shop.address.position.latLng)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The map behavior from the navigation arguments is handed to the view model before
        // super.onCreate, and this fragment becomes the receiver of map events such as onMapReady.
        viewModel.setInitialQueryMapBehavior(args.mapBehavior)
        mapController.mapEventsListener = this
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDropoffSpotsBinding.inflate(layoutInflater)
        // checkNotNull throws only if binding is null, which inflate just ruled out.
        return checkNotNull(binding?.root)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // just passing through the information to the view model
        binding?.swDropOffStoreOpen?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setOpenedOnlyFilter(isChecked)
        }
        // Set after the listener, so a switch still checked from before fires the listener with
        // false and resets the filter; if it is already unchecked, no callback runs.
        binding?.swDropOffStoreOpen?.isChecked = false

        // The button is looked up from the root view, not from this binding; a click hides it and
        // refetches shops around the map center.
        view.rootView.findViewById<MaterialButton>(R.id.bttSearchInThisArea).setOnClickListener {
            (activity as? MainActivity)?.hideBttSearchInThisAreaAnimated()
            viewModel.fetchShopsWithMapsCenter()
        }

        // Snapping and visibility tracking are attached only for an LPHorizontalCarousel;
        // otherwise snapListener never fires.
        if (epoxyRecyclerView is LPHorizontalCarousel) {
            (epoxyRecyclerView as LPHorizontalCarousel).setPadding(Carousel.Padding.dp(0,0,0,0,0))
            snapHelper.attachToRecyclerView(epoxyRecyclerView)

            EpoxyVisibilityTracker().attach(epoxyRecyclerView)
        }

        // UniqueOnly with its own id keeps an unchanged value from being delivered again when the
        // view subscribes anew, so the dialog is not shown twice for the same state.
        viewModel.onEach(DropOffSpotsState::areLocationPermissionsNotGranted, UniqueOnly( "areLocationPermissionsNotGranted") ) { areLocationPermissionsNotGranted ->
            if (areLocationPermissionsNotGranted) {
                AlertDialogs.showLocationPermissionsDialog(context, {
                    // The system permission dialog is requested when the provider says it can
                    // still be shown; otherwise the user is sent to the app settings.
                    if (locationProvider.canLocationPermissionsSystemDialogBeShown(requireActivity())) {
                        locationProvider.requestLocationPermissions(requireActivity())
                    } else {
                        // Start settings of the appSettingsIntent
                        activity.navigateToAppSettings()
                    }
                })
            }
        }

        viewModel.onEach(DropOffSpotsState::areLocationServicesDisabled, UniqueOnly( "services") ) { areLocationServicesDisabled ->
            if (areLocationServicesDisabled) {
                // Any earlier error dialog is closed so that only the dialog stored next is open.
                errorAlertDialog?.let {
                    // Dismiss any prior error alert dialog before showing another one
                    it.dismiss()
                }

                errorAlertDialog = locationProvider.requestToEnableLocationServices(requireActivity())
            }
        }

        // Every new value first closes any open error dialog. A NoInternetException shows a dialog
        // whose retry reruns only the fetch named by currentErrorAlertDialogReason; any other
        // reason, including null, retries nothing. Other errors only produce a debug toast.
        viewModel.onEach(DropOffSpotsState::visibleDropOffSpots, UniqueOnly( "dropOffSpots") ) { dropOffSpots ->
            dismissErrorDialog()

            when (dropOffSpots) {
                is Fail -> {
                    val error = dropOffSpots.error
                    if (error is NoInternetException) {
                        errorAlertDialog = AlertDialogs.showNoInternetDialog(context, true, {
                            withState(viewModel) {
                                // Only retry the action which was failing before
                                when (it.currentErrorAlertDialogReason) {
                                    DropOffSpotsFailedTask.SHOPS_WITH_LOCATION -> viewModel.fetchShopsWithLastLocation()
                                    DropOffSpotsFailedTask.SHOPS_WITH_LOCATION_OR_PERMISSION -> viewModel.fetchShopsWithLastLocationOrRequestPermissions()
                                    DropOffSpotsFailedTask.SHOPS_WITH_MAPS_CENTER -> viewModel.fetchShopsWithMapsCenter()
                                    else -> {}
                                }

                            }
                        })
                    } else {
                        toastDebugMessage("Error " + dropOffSpots.error.localizedMessage)
                    }
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Syncs the map and progress bar with the current state on resume, not only when the state
        // changes.
        invalidate()

        // Example: with spots A, B, C on page 0, a click on C's marker gives pageIndex 2, focuses
        // the map and scrolls from page 0 to 2. Non-DropOffSpotItem clicks, an empty list or an id
        // not in the list do nothing.
        mapController.setOnClusterItemClickListener { clickedSpotItem, _ ->
            if (clickedSpotItem is DropOffSpotItem) {
                withState(viewModel) {state ->
                    // Check, if there is at least one visible dropOffSpot
                    val dropOffSpots = state.visibleDropOffSpots.invoke()

                    if (dropOffSpots.isNullOrEmpty()) return@withState
                    // Try to find the DropOffSpot which belongs to the clicked ClusterItem
                    val pageIndex = dropOffSpots.indexOfFirst { it.shop.id == clickedSpotItem.shop.id }

                    if (pageIndex == -1) return@withState
                    // Have found DropOffSpot; animate to corresponding page
                    animateMapOnSpotMarker(clickedSpotItem.position)
                    lifecycleScope.launch {
                        // The snap listener is removed during the scroll so the snaps it passes do
                        // not move the map or hide the search button; because of that, the page
                        // index is stored by hand before the listener is restored.
                        snapHelper.setSnapListener(null as GravitySnapHelper.SnapListener?)

                        epoxyRecyclerView.performLongDistanceSmoothScroll(latestSelectedRecyclerViewPage, pageIndex, 4)
                        latestSelectedRecyclerViewPage = pageIndex

                        snapHelper.setSnapListener(snapListener)
                    }
                }
            }
        }

        // The bottom sheet is collapsed with the same peek-height dimension also given to the map
        // as bottom padding, truncated to Int.
        mainBottomSheetController.setBottomSheetState(BottomSheetState.Collapsed, true)
        mainBottomSheetController.setBottomSheetPeekHeightPx(resources.getDimension(R.dimen.main_bottom_sheet_peek_height))
        mapController.setBottomPadding(resources.getDimension(R.dimen.main_bottom_sheet_peek_height).toInt())
    }

    override fun invalidate() {
        super.invalidate()
        withState(viewModel) { state ->
            binding?.llProgressBar?.showOrGone(state.visibleDropOffSpots is Loading)
            // When invoke yields no list, the map is not updated and keeps its earlier spots.
            state.visibleDropOffSpots.invoke()?.let {
                mapController.setDropOffSpots(it)
            }
        }
    }

    fun animateMapOnSpotMarker(latLng: LatLng) {
        // Every focus made by the carousel or a cluster click uses zoom level 14.
        mapController.focusOn(latLng, 14f)
    }

    // Close the errorAlertDialog whenever a reason occurs. This avoids showing multiple error dialogs
    // sequentially
    private fun dismissErrorDialog() {
        errorAlertDialog?.dismiss()
        // Cleared so that a later dismissErrorDialog or check does not act on a dialog that is
        // already closed.
        errorAlertDialog = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        logData(javaClass, "onRequestPermissionsResult: has location Permissions: ${locationProvider.hasLocationPermission()}")

        // Only the request with this code is handled, and the grant results are ignored: the
        // provider is asked again, and shops are fetched with the last location only if permission
        // is now held.
        if (requestCode == 8372) {
            if (locationProvider.hasLocationPermission()) {
                viewModel.fetchShopsWithLastLocation()
            }
        }
    }

    override fun onMapReady() {
        // Centers the map on the user's location, or on EUROPE_BOUNDS when the location callback
        // reports failure.
        mapController.getUserLocation({ location ->
            mapController.focusOn(location)
        }, { _ ->
            mapController.focusOn(MapController.EUROPE_BOUNDS)
        })
    }

    /**
     * The map attach and detach events need no action here.
     */
    override fun onMapAttached() {}

    override fun onMapDetached() {}
}
