/*
 * Holds the screen state for one shipment's details in a Mavericks view model. On creation it
 * loads the shipment once through the use case. It then registers the shipment with the tracking
 * updater and streams that shipment's tracking data into state. After that it asks the updater to
 * refresh history and reloads the shipment from the store on a timer. Both Rx subscriptions share
 * one disposable bag, which is disposed when the view model is cleared.
 */
package com.tormelia.box.app.features.shipmentdetails

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.tormelia.box.app.common.flatMap
import com.tormelia.box.app.data.stores.ShipmentsStore
import com.tormelia.box.app.data.trackingupdates.TrackingUpdater
import com.tormelia.box.app.data.usecases.GetTrackedShipmentUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import timber.log.Timber

class ShipmentDetailsV2ViewModel(
    initialState: ShipmentDetailsV2State,
    val shipmentId: String,
    private val getTrackedShipmentUseCase: GetTrackedShipmentUseCase,
    val shipmentsStore: ShipmentsStore,
    private val trackingUpdater: TrackingUpdater
) : MavericksViewModel<ShipmentDetailsV2State>(initialState) {
    /**
     * Holds the tracking stream and the polling timer so onCleared can stop both with one call.
     */
    private val disposeBag = CompositeDisposable()

    /**
     * Set only by the first shipment load; it stays empty when the box has no BLE MAC address or
     * when that load fails.
     */
    var macAddress: String = ""

    init {
        // The error branch only logs, so state keeps its initial shipment until a later poll
        // succeeds.
        getTrackedShipmentUseCase.execute(shipmentId).either(
            { error -> Timber.i("ShipmentDetailsV2ViewModel getTrackedShipmentUseCase() error: ${error.exception}") },
            { shipment ->
                run {
                    macAddress = shipment.box.bleMacAddress ?: ""
                    setState { copy(shipment = shipment) }
                }
            })

        this.trackingUpdater.addShipmentId(shipmentId)
        disposeBag.add(this.trackingUpdater.subscribeToTrackingDataOfSingleShipment(this.shipmentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { shipmentTracker ->
                            setState {
                                copy(shipmentTrackingData = shipmentTracker)
                            }
                        },
                        {
                            // On a stream error the tracking data is cleared; an Rx error also
                            // ends this subscription, so no further tracking updates arrive from
                            // it.
                            setState {
                                copy(shipmentTrackingData = null)
                            }
                        }
                )
        )
        // Poll tracking history and shipment data every 5 seconds
        disposeBag.add(Observable.interval(5, TimeUnit.SECONDS).subscribe {
            this.trackingUpdater.fetchTrackingHistoryAndUpdateShipment(this.shipmentId)
            fetchShipment()
        })
    }

    override fun onCleared() {
        super.onCleared()
        disposeBag.dispose()
    }

    fun fetchShipment() {
        Timber.i("ShipmentDetailsV2ViewModel.fetchShipment()")
        // The coroutine runs in viewModelScope, so it is cancelled with the view model. The
        // shipment is read only after update succeeds. An error from either step is logged and
        // leaves state unchanged.
        viewModelScope.launch(Dispatchers.IO) {
            shipmentsStore
                .update()
                .flatMap { shipmentsStore.get(shipmentId) }
                .either(
                    { Timber.e("ShipmentDetailsV2ViewModel.fetchShipment() error $it") },
                    {
                        Timber.i("ShipmentDetailsV2ViewModel.fetchShipment() succeed")
                        setState { copy(shipment = it) }
                    }

                )
        }
    }

    fun toggleAlerts() {
        setState {
            copy(alertsExpanded = !alertsExpanded)
        }
    }

    companion object : MavericksViewModelFactory<ShipmentDetailsV2ViewModel, ShipmentDetailsV2State> {

        private const val TAG = "ShipmentDetailsV2ViewModel"

        override fun create(viewModelContext: ViewModelContext, state: ShipmentDetailsV2State): ShipmentDetailsV2ViewModel? {
            // The store and the updater come from Koin's root scope, and the use case is built
            // here around that same store.
            val shipmentsStore: ShipmentsStore = viewModelContext.activity.getKoin().scopeRegistry.rootScope.get()
            val getTrackedShipmentUseCase = GetTrackedShipmentUseCase(shipmentsStore)
            val trackingUpdater: TrackingUpdater = viewModelContext.activity.getKoin().scopeRegistry.rootScope.get()
            // The cast fails for a non-fragment context, so this view model must be created from a
            // ShipmentDetailsV2Fragment.
            val args = (viewModelContext as FragmentViewModelContext).fragment<ShipmentDetailsV2Fragment>().args
            return ShipmentDetailsV2ViewModel(state, args.shipmentId, getTrackedShipmentUseCase, shipmentsStore, trackingUpdater)
        }
    }

}
