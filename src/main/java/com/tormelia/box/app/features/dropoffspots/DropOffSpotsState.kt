/*
 * Mavericks screen state for drop-off spots: the full spot list, the visible subset as an Async
 * load, an open-only filter, location flags and the failed task an error dialog reports.
 */
package com.tormelia.box.app.features.dropoffspots

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class DropOffSpotsState(
  val visibleDropOffSpots: Async<List<DropOffSpotItem>> = Uninitialized,
  val allDropOffSpots: List<DropOffSpotItem> = emptyList(),
  val showingOnlyOpen: Boolean = false,
  val areLocationPermissionsNotGranted: Boolean = false,
  val areLocationServicesDisabled: Boolean = false,
  val currentErrorAlertDialogReason: DropOffSpotsFailedTask = DropOffSpotsFailedTask.NONE
) : MavericksState
