/*
 * Exposes the main screen's shared LiveData signals, including toasts, button visibility flags, a
 * location-services request and error events. It also owns the tracking updater, starting it once
 * on creation and letting the screen pause or resume it.
 */
package com.tormelia.box.app.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.data.api.ShipmentApiClient
import com.tormelia.box.app.data.trackingupdates.TrackingUpdater
import com.tormelia.box.app.ui.common.Event

class MainViewModel(
    private val shipmentApiClient: ShipmentApiClient,
    private val trackingUpdater: TrackingUpdater,
) : ViewModel() {
    val toast = MutableLiveData<Event<String>>()

    // Special BottomNav

    val displayBttAddShipmentViaTrackingCode = MutableLiveData<Boolean>()

    // Special Map

    val displayBttSearchInThisArea = MutableLiveData<Boolean>()

    val requestToEnableLocationServices = MutableLiveData<Event<Boolean>>()

    init {
        // Started with an empty list during construction, so later stop and resume calls made
        // through this view model always come after start.
        trackingUpdater.start(emptyList())
    }

    fun stopTrackingUpdater() {
        trackingUpdater.stopUpdating()
    }

    fun resumeTrackingUpdater() {
        trackingUpdater.resumeUpdating()
    }

    val errorEventData = MutableLiveData<Event<AppError>>()
}
