/*
 * A Mavericks view model for a shipments overview screen that loads the shipment list, follows
 * live tracking data and chooses which map point to focus. Init records sign-in status, subscribes
 * to tracking data for all shipments and listens to connectivity, so a first load happens and
 * loads that failed with NoInternetException are retried once a connection is back.
 * updateShipments refreshes the store on the IO dispatcher, then focuses the first shipment's last
 * known position and asks the tracking updater for last locations. Deep-link tracking codes are
 * remembered so they can be added again after connectivity returns, and both Rx subscriptions are
 * disposed in onCleared.
 */
package com.tormelia.box.app.features.shipmentsoverview

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.google.android.gms.maps.model.LatLng
import com.tormelia.box.app.common.ILPInternetStateProvider
import com.tormelia.box.app.common.NoInternetException
import com.tormelia.box.app.common.logTrackingCode
import com.tormelia.box.app.data.models.Shipment
import com.tormelia.box.app.data.stores.ShipmentsStore
import com.tormelia.box.app.data.trackingupdates.TrackingUpdater
import com.tormelia.box.app.data.usecases.AddTrackingCodeUseCase
import com.tormelia.box.app.data.usecases.UserSignedInUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class ShipmentsOverviewViewModel(
    initialState: ShipmentsOverviewState
) : MavericksViewModel<ShipmentsOverviewState>(initialState), KoinComponent {

    private val shipmentsStore by inject<ShipmentsStore>()
    private val trackingUpdater by inject<TrackingUpdater>()
    private val internetStateProvider: ILPInternetStateProvider by inject()
    private val addTrackingCodeUseCase: AddTrackingCodeUseCase by inject()
    private val userSignedIn: UserSignedInUseCase by inject()

    /**
     * Holds the latest code passed to addTrackingCodeFromDeepLink; it is only set there and is
     * read by the connectivity listener to retry a failed add.
     */
    var trackingCodeFromDeepLink: String? = null
        private set

    /**
     * Owns both Rx subscriptions made in init, so onCleared can release them together.
     */
    private val disposeBag = io.reactivex.disposables.CompositeDisposable()

    init {
        Timber.i("$TAG init()")
        // Sign-in status is read once at construction; nothing in this class refreshes it later.
        setState { copy(isUserLoggedIn = userSignedIn.execute(Unit)) }

        // Updates are moved to the main thread before setState; an error ends this subscription
        // with shipmentsTrackingData left as Fail.
        trackingUpdater.subscribeToTrackingDataOfAllShipments()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    setState { copy(shipmentsTrackingData = Fail(it)) }
                    Timber.e(it)
                },
                onNext = { shipmentsTrackingData ->
                    setState { copy(shipmentsTrackingData = Success(shipmentsTrackingData)) }
                }
            ).addTo(disposeBag)

        // Every emission, connected or not, starts a load if shipments was never requested;
        // offline, that load ends as Fail(NoInternetException), which a later connected emission
        // retries below.
        internetStateProvider.internetConnectionStateObs.subscribeBy(
            onNext = { isConnected ->
                withState {
                    if (it.shipments is Uninitialized) updateShipments()
                }

                if (isConnected) {
                    withState { state ->
                        // updating tracking code if there is earlier an internet exception as error
                        if (state.addTrackingCodeTask is Fail && state.addTrackingCodeTask.error is NoInternetException) {
                            // Nothing is retried unless a deep-link code was stored earlier.
                            trackingCodeFromDeepLink?.let { addTrackingCodeFromDeepLink(it) }
                        }
                        // updating shipments if there is earlier an internet exception as error
                        if (state.shipments is Fail && state.shipments.error is NoInternetException) {
                            updateShipments()
                        }
                    }
                }
            }
        ).addTo(disposeBag)
    }

    fun updateShipments() {
        // Loading is set before the coroutine starts, so the screen shows progress at once.
        setState { copy(shipments = Loading()) }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Going offline stores NoInternetException as the failure, the marker the
                // connectivity listener checks when it decides to retry.
                if (!internetStateProvider.isInternetConnected()) {
                    setState { copy(shipments = Fail(NoInternetException())) }
                    updateFocusPointStateIfRequired()
                } else {
                    // On success the list is stored first, so the focus and history steps that
                    // follow read it from state.
                    shipmentsStore.update().either(
                        onFailure = {
                            Timber.e(it.exception)
                            setState { copy(shipments = Fail(it.exception)) }
                            updateFocusPointStateIfRequired()
                        },
                        onSuccess = { shipments ->
                            setState { copy(shipments = Success(shipments)) }
                            focusFirstElementIfAvailable(shipments)
                            fetchTrackingHistory()
                        })
                }
            }
        }
    }

    /**
     * Falls back to `UsersLocation` while the focus point is still loading
     */
    private fun updateFocusPointStateIfRequired() {
        // Changes the focus only while it is still Loading, so a point chosen earlier survives a
        // failed refresh.
        withState { state ->
            if (state.focusLatLng == FocusPoint.Loading)
                setState { copy(focusLatLng = FocusPoint.UsersLocation) }
        }
    }

    private fun focusFirstElementIfAvailable(
        list: List<Shipment>
    ) {
        // Example: if the first shipment's id matches an entry in the tracking data that has a
        // last known position, the map focuses there; no match, a missing position or an empty
        // list all give null, which means the user's location.
        if (list.isNotEmpty()) withState { state ->
            focusItemChanged(
                state.shipmentsTrackingData()
                    ?.firstOrNull {
                        it.shipmentId == list.first().id
                    }
                    ?.lastKnownPosition?.toGoogleLatLng()
            )
        } else focusItemChanged(null)
    }

    /**
     * Fetches last locations only when state holds a shipment list; otherwise the chain stops at
     * null and nothing is requested.
     */
    private fun fetchTrackingHistory() = withState { state ->
        state.shipments()?.map { shipment -> shipment.id }?.let { shipmentIds ->
            trackingUpdater.fetchLastLocations(shipmentIds)
        }
    }

    fun addTrackingCodeFromDeepLink(trackingCode: String) {

        javaClass.logTrackingCode("Attempting to add tracking code: $trackingCode")

        // Stored before the connectivity check so an offline attempt can be repeated later.
        trackingCodeFromDeepLink = trackingCode

        // States that this is an internet exception so we can try again later
        if (!internetStateProvider.isInternetConnected()) {
            // Offline, no coroutine starts; the NoInternetException failure lets the connectivity
            // listener repeat the add with the stored code.
            setState { copy(addTrackingCodeTask = Fail(NoInternetException())) }
        } else {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    // Only the use case call runs on IO; its result is handled back in the scope's
                    // own context.
                    addTrackingCodeUseCase.execute(trackingCode)
                }.either(
                    onFailure = {
                        javaClass.logTrackingCode("Error Adding Tracking Code: ${it.exception.message}")
                        setState { copy(addTrackingCodeTask = Fail(it.exception)) }
                    },
                    onSuccess = {
                        javaClass.logTrackingCode("Successfully added Tracking Code: ${it.id}")
                        // notify state that changes have happened
                        updateShipments()
                        setState { copy(addTrackingCodeTask = Success(it.id)) }
                    }
                )
            }
        }
    }

    /**
     * A null position means the user's location is focused instead.
     */
    fun focusItemChanged(position: LatLng?) {
        if (position != null)
            setState { copy(focusLatLng = FocusPoint.Location(position)) }
        else setState { copy(focusLatLng = FocusPoint.UsersLocation) }
    }

    override fun onCleared() {
        // Disposing here stops tracking and connectivity callbacks from calling setState after the
        // view model is cleared.
        disposeBag.dispose()
        super.onCleared()
    }

    /**
     * Builds the view model only from the state Mavericks passes in; its dependencies come from
     * Koin injection.
     */
    companion object : MavericksViewModelFactory<ShipmentsOverviewViewModel, ShipmentsOverviewState> {
        val TAG = ShipmentsOverviewViewModel::class.java.name
        override fun create(
            viewModelContext: ViewModelContext,
            state: ShipmentsOverviewState
        ): ShipmentsOverviewViewModel {
            return ShipmentsOverviewViewModel(state)
        }
    }

}
