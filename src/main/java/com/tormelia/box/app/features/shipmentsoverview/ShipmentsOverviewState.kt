/*
 * Mavericks state for the shipments overview: each remote load and the add-tracking-code task is
 * an Async that starts Uninitialized, the map focus starts at FocusPoint.Loading, and the user
 * starts logged out.
 */
package com.tormelia.box.app.features.shipmentsoverview

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.tormelia.box.app.data.models.Shipment
import com.tormelia.box.app.data.trackingupdates.ShipmentTrackingData

data class ShipmentsOverviewState(
    val shipments: Async<List<Shipment>> = Uninitialized,
    val shipmentsTrackingData: Async<List<ShipmentTrackingData>> = Uninitialized,
    val addTrackingCodeTask: Async<String> = Uninitialized,
    val focusLatLng: FocusPoint = FocusPoint.Loading,
    val isUserLoggedIn: Boolean = false,
) : MavericksState
