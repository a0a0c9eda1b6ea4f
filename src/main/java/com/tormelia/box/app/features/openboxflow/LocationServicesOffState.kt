/*
 * Reducer that sets the location-services-off error, leaving all other state fields as they were.
 */
package com.tormelia.box.app.features.openboxflow

object LocationServicesOffState : (OpenBoxState) -> OpenBoxState {
    override fun invoke(state: OpenBoxState): OpenBoxState {
        return state.copy(error = OpenBoxFlowError.LOCATION_SERVICES_ARE_OFF)
    }
}
