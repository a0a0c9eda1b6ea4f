/*
 * Reducer that sets the missing-location-permission error, leaving all other state fields as they
 * were.
 */
package com.tormelia.box.app.features.openboxflow

object LocationPermissionDeniedState : (OpenBoxState) -> OpenBoxState {
    override fun invoke(state: OpenBoxState): OpenBoxState {
        return state.copy(
            error = OpenBoxFlowError.LOCATION_PERMISSIONS_ARE_NOT_GRANTED)
    }
}
