/*
 * Loads drop-off spots for a map screen, either around the user's last known location or around
 * the current map center, and publishes them through Mavericks state. Each fetch path sets
 * Loading, checks connectivity, works out the coordinates, then hands off to fetchShopsLocations.
 * That method queries the API, orders the results by distance from a sorting point, stores the
 * full list and then derives the visible list through the open-only filter. A connectivity stream
 * starts the first fetch and, after a reconnect, re-runs whichever task last failed for lack of
 * internet. Rx subscriptions share one CompositeDisposable that is cleared with the view model.
 */
package com.tormelia.box.app.features.dropoffspots

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.google.android.gms.maps.model.LatLng
import com.tormelia.box.app.common.ILPInternetStateProvider
import com.tormelia.box.app.common.ILPLocationProvider
import com.tormelia.box.app.common.NoInternetException
import com.tormelia.box.app.common.logData
import com.tormelia.box.app.common.map
import com.tormelia.box.app.common.extensions.distanceBetweenInMeters
import com.tormelia.box.app.data.api.LPVillageApiClient
import com.tormelia.box.app.data.api.services.lpvillageservice.firstLocationLatLng
import com.tormelia.box.app.errors.NoLocationException
import com.tormelia.box.app.ui.main.map.MapController
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import timber.log.Timber

/**
 * Its dependencies are handed in by the companion factory, so tests can pass their own
 * implementations.
 */
class DropOffSpotsViewModel(
    initialState: DropOffSpotsState,
    val lpVillageApiClient: LPVillageApiClient,
    val mapController: MapController,
    private val locationProvider: ILPLocationProvider,
    private val internetStateProvider: ILPInternetStateProvider,
) :
    MavericksViewModel<DropOffSpotsState>(initialState) {

    /**
     * Holds the connectivity and last-location subscriptions; coroutine work runs in
     * viewModelScope instead.
     */
    private val disposeBag = CompositeDisposable()

    /**
     * Stays null until setInitialQueryMapBehavior is called, and while it is null
     * fetchShopsInitiallyIfNeeded does nothing.
     */
    private var initialQueryBehavior: DropOffSpotsNavigationMapBehavior? = null

    init {
        Timber.i("DropOffSpotsViewModel init()")
        // The first connectivity emission may arrive before the behavior is set; in that case the
        // initial fetch is deferred to setInitialQueryMapBehavior.
        subscribeToInternetConnectionState()
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every Rx subscription so no callback can call setState after the view
        // model is gone.
        disposeBag.clear()
    }

    private fun subscribeToInternetConnectionState() {
        internetStateProvider
            .internetConnectionStateObs
            .subscribeBy(
                onNext = { isInternetConnected ->
                    fetchShopsInitiallyIfNeeded()

                    if (isInternetConnected) {
                        withState {
                            // A retry happens only when the visible list failed with
                            // NoInternetException; any other failure is left as it is on
                            // reconnect.
                            if (it.visibleDropOffSpots is Fail &&
                                it.visibleDropOffSpots.error is NoInternetException
                            ) {
                                // The stored reason names the method that failed, so for example
                                // SHOPS_WITH_MAPS_CENTER re-runs fetchShopsWithMapsCenter with the
                                // map's current center and radius.
                                when (it.currentErrorAlertDialogReason) {
                                    DropOffSpotsFailedTask.SHOPS_WITH_LOCATION -> fetchShopsWithLastLocation()
                                    DropOffSpotsFailedTask.SHOPS_WITH_LOCATION_OR_PERMISSION -> fetchShopsWithLastLocationOrRequestPermissions()
                                    DropOffSpotsFailedTask.SHOPS_WITH_MAPS_CENTER -> fetchShopsWithMapsCenter()
                                    else -> {
                                    }
                                }
                            }
                        }
                    }
                }
            )
            .addTo(disposeBag)
    }

    private fun fetchShopsInitiallyIfNeeded() {
        withState {
            // Once any fetch has set Loading, the list is no longer Uninitialized, so later
            // connectivity emissions never repeat the initial query.
            if (it.visibleDropOffSpots is Uninitialized) {
                // NO_CHANGE_ON_FOCUS searches where the map already is. FOCUS_ON_FIRST_SPOT goes
                // through the location path, which moves the camera to the nearest spot.
                when (initialQueryBehavior) {
                    DropOffSpotsNavigationMapBehavior.NO_CHANGE_ON_FOCUS -> fetchShopsWithMapsCenter()
                    DropOffSpotsNavigationMapBehavior.FOCUS_ON_FIRST_SPOT ->
                        fetchShopsWithLastLocationOrRequestPermissions()
                    else -> {
                    }
                }
            }
        }
    }

    fun fetchShopsWithLastLocationOrRequestPermissions() {
        setState { copy(visibleDropOffSpots = Loading()) }

        withState { state ->
            if (!internetStateProvider.isInternetConnected()) {
                // The reason recorded here is SHOPS_WITH_LOCATION_OR_PERMISSION, so a reconnect
                // retries through this method.
                setState {
                    copy(
                        visibleDropOffSpots = Fail(NoInternetException()),
                        currentErrorAlertDialogReason = DropOffSpotsFailedTask.SHOPS_WITH_LOCATION_OR_PERMISSION
                    )
                }
            } else {
                // Without permission, the list stays Loading and only the flag is raised. The flag
                // is set only when it is not already true, which avoids a redundant state
                // emission.
                if (locationProvider.hasLocationPermission().not()) {
                    if (state.areLocationPermissionsNotGranted.not()) {
                        setState { copy(areLocationPermissionsNotGranted = true) }
                    }
                } else {
                    // fetchShopsWithLastLocation resets areLocationPermissionsNotGranted to false
                    // as its first step.
                    fetchShopsWithLastLocation()
                }
            }
        }
    }

    fun fetchShopsWithMapsCenter() {
        setState { copy(visibleDropOffSpots = Loading()) }

        if (!internetStateProvider.isInternetConnected()) {
            setState {
                copy(
                    visibleDropOffSpots = Fail(NoInternetException()),
                    currentErrorAlertDialogReason = DropOffSpotsFailedTask.SHOPS_WITH_MAPS_CENTER
                )
            }
        } else {
            // Runs on Main, where mapController is queried. Example: a 1000 m map radius becomes
            // 1150.0, which is passed to the API as 1150; a null radius falls back to
            // DEFAULT_RADIUS_IN_METERS.
            viewModelScope.launch(Dispatchers.Main) {
                // Query a slightly larger radius than the visible map area
                val radiusInMeters = (mapController.getMapRadiusInMeters()?.times(1.15)) ?: DEFAULT_RADIUS_IN_METERS

                val centerLatLng = mapController.getCenterLatLng()

                // This failure leaves currentErrorAlertDialogReason unchanged. Its error is not
                // NoInternetException, so a reconnect does not retry it.
                if (centerLatLng == null) {
                    setState {
                        copy(visibleDropOffSpots = Fail(IllegalStateException("Can't fetch shops with null LatLng")))
                    }
                    return@launch
                }

                // With permission, the query stays on the map center but results are sorted by,
                // and carry distances from, the user's location. If getting the location fails,
                // sorting falls back to the center and no distances are attached.
                if (locationProvider.hasLocationPermission()) {
                    locationProvider.getLastLocation().subscribeBy(
                        onSuccess = { location ->
                            mapController.showLocationIndicatorOnMap()

                            fetchShopsLocations(
                                radiusInMeters.toInt(),
                                centerLatLng,
                                sortingLatLng = LatLng(location.latitude, location.longitude),
                                isSortingRelativeToUsersLocation = true,
                                moveCameraToFirstDropOffSpot = false
                            )
                        },
                        onError = {
                            fetchShopsLocations(
                                radiusInMeters.toInt(),
                                centerLatLng,
                                sortingLatLng = centerLatLng,
                                moveCameraToFirstDropOffSpot = false
                            )
                        }
                    ).addTo(disposeBag)
                } else {
                    fetchShopsLocations(
                        radiusInMeters.toInt(),
                        centerLatLng,
                        sortingLatLng = centerLatLng,
                        moveCameraToFirstDropOffSpot = false
                    )
                }
            }
        }
    }

    /**
     * Clearing areLocationPermissionsNotGranted here also covers calls made from the permission
     * branch above.
     */
    fun fetchShopsWithLastLocation() {
        setState { copy(visibleDropOffSpots = Loading(), areLocationPermissionsNotGranted = false) }

        if (!internetStateProvider.isInternetConnected()) {
            setState {
                copy(
                    visibleDropOffSpots = Fail(NoInternetException()),
                    currentErrorAlertDialogReason = DropOffSpotsFailedTask.SHOPS_WITH_LOCATION
                )
            }
        } else {
            // Without permission nothing further happens, and the list stays Loading.
            if (locationProvider.hasLocationPermission()) {
                locationProvider.getLastLocation()
                    .subscribeBy(
                        onSuccess = { location ->
                            mapController.showLocationIndicatorOnMap()

                            val radiusInMeters = mapController.getMapRadiusInMeters()?.toInt() ?: DEFAULT_RADIUS_IN_METERS

                            val userLatLng = LatLng(location.latitude, location.longitude)
                            fetchShopsLocations(radiusInMeters, userLatLng, userLatLng, isSortingRelativeToUsersLocation = true, moveCameraToFirstDropOffSpot = true)
                        },
                        onError = { error ->
                            if (error is NoLocationException) {
                                // A missing location is reported through
                                // areLocationServicesDisabled rather than as a failed list, so
                                // visibleDropOffSpots stays Loading.
                                Timber.e(error.toString())
                                setState { copy(areLocationServicesDisabled = true) }
                            } else {
                                setState { copy(visibleDropOffSpots = Fail(error)) }
                            }
                        }
                    )
                    .addTo(disposeBag)
            }
        }
    }

    /**
     * queryLatLng is the center of the API search and sortingLatLng orders the results. A per-item
     * distance is stored only when isSortingRelativeToUsersLocation is true; otherwise it is null
     * while sorting still happens.
     */
    fun fetchShopsLocations(
        radiusInMeters: Int,
        queryLatLng: LatLng,
        sortingLatLng: LatLng,
        isSortingRelativeToUsersLocation: Boolean = false,
        moveCameraToFirstDropOffSpot: Boolean
    ) {
        logData(javaClass, "fetchShopsLocations() radiusInMeters: $radiusInMeters, latitude: ${queryLatLng.latitude}, longitude: ${queryLatLng.longitude}")

        // The network call runs on IO. The result is then mapped twice and resolved with either
        // into a Fail, or into stored and filtered lists.
        viewModelScope.launch(Dispatchers.IO) {
            lpVillageApiClient.getShopsLocations(radiusInMeters, queryLatLng.latitude, queryLatLng.longitude)
                .map { dropOffSpotsResponse ->
                    dropOffSpotsResponse.items.map { dropOffSpot ->
                        DropOffSpotItem(
                            dropOffSpot,
                            if (isSortingRelativeToUsersLocation)
                                sortingLatLng.distanceBetweenInMeters(
                                    LatLng(
                                        dropOffSpot.address.position.latitude,
                                        dropOffSpot.address.position.longitude
                                    )
                                )
                            else
                                null
                        )
                    }
                }
                .map { simpleDropOffSpots ->
                    // Sort relative to where we want to focus
                    val sortedLocations = simpleDropOffSpots.sortedBy { shopLocation ->
                        sortingLatLng.distanceBetweenInMeters(
                            LatLng(
                                shopLocation.shop.address.position.latitude,
                                shopLocation.shop.address.position.longitude
                            )
                        )
                    }
                    // sortedBy is stable, so spots at equal distance keep the order the API
                    // returned them in.
                    sortedLocations
                }
                .either(
                    onFailure = { error ->
                        Timber.e("$TAG.fetchShopsLocations() failed $error")
                        setState { copy(visibleDropOffSpots = Fail(error.exception)) }
                    },
                    onSuccess = { sortedShops ->
                        setState { copy(allDropOffSpots = sortedShops) }

                        setDropOffSpotsFiltered(sortedShops)

                        if (moveCameraToFirstDropOffSpot) {
                            // Focus on the first item
                            viewModelScope.launch(Dispatchers.Main) {
                                // firstLocationLatLng can give null, for example for an empty
                                // result list, and in that case the camera is left where it is.
                                val firstShopLatLng = sortedShops.firstLocationLatLng()

                                if (firstShopLatLng != null) {
                                    // Focuses on the nearest spot at zoom level 14.
                                    mapController.focusOn(
                                        firstShopLatLng,
                                        14f
                                    )
                                }
                            }
                        }
                    }
                )
        }
    }

    /**
     * Expected to be called once the screen knows its mode. Until then, connectivity emissions
     * cannot trigger the first query.
     */
    fun setInitialQueryMapBehavior(mapBehavior: DropOffSpotsNavigationMapBehavior) {
        initialQueryBehavior = mapBehavior
        fetchShopsInitiallyIfNeeded()
    }

    fun setOpenedOnlyFilter(enabled: Boolean) {
        setState { copy(showingOnlyOpen = enabled) }

        // The filter is re-applied to the stored full list, so toggling never needs a new network
        // request.
        withState {
            setDropOffSpotsFiltered(it.allDropOffSpots)
        }
    }

    fun setDropOffSpotsFiltered(allDropOffSpots: List<DropOffSpotItem>) {
        withState { state ->

            val shopsFiltered = if (state.showingOnlyOpen) {
                // When showingOnlyOpen is true, only spots whose openTimes report opened are kept.
                // For example, 5 spots with 2 open gives a visible list of 2.
                allDropOffSpots.filter { it.shop.openTimes.isOpened() == state.showingOnlyOpen }
            } else {
                // The unfiltered branch reads allDropOffSpots from state, while the filtered
                // branch uses the argument.
                state.allDropOffSpots
            }

            // Always replaces the visible list with Success, which also ends any earlier Loading
            // or Fail.
            setState { copy(visibleDropOffSpots = Success(shopsFiltered)) }
        }
    }

    /**
     * Mavericks calls create to build the view model with its initial state.
     */
    companion object : MavericksViewModelFactory<DropOffSpotsViewModel, DropOffSpotsState> {

        private const val TAG = "DropOffSpotsViewModel"

        /**
         * Used whenever mapController cannot report a map radius.
         */
        private const val DEFAULT_RADIUS_IN_METERS = 300

        override fun create(
            viewModelContext: ViewModelContext,
            state: DropOffSpotsState
        ): DropOffSpotsViewModel {
            val activity = viewModelContext.activity

            // Each dependency is resolved from Koin's root scope, so they are shared app-wide
            // rather than tied to the activity.
            val lpVillageApiClient = activity.getKoin().scopeRegistry.rootScope.get<LPVillageApiClient>()
            val locationProvider = activity.getKoin().scopeRegistry.rootScope.get<ILPLocationProvider>()
            val mapController = activity.getKoin().scopeRegistry.rootScope.get<MapController>()
            val internetStateProvider = activity.getKoin().scopeRegistry.rootScope.get<ILPInternetStateProvider>()

            return DropOffSpotsViewModel(
                state,
                lpVillageApiClient,
                mapController,
                locationProvider,
                internetStateProvider
            )
        }
    }
}
