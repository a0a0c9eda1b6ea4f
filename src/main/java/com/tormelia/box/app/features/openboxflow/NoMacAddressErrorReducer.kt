/*
 * Reducer that sets the flow error to NO_MAC_ADDRESS and copies all other state fields unchanged.
 */
package com.tormelia.box.app.features.openboxflow

object NoMacAddressErrorReducer : (OpenBoxState) -> OpenBoxState {

    override fun invoke(state: OpenBoxState): OpenBoxState {
        return state.copy(error = OpenBoxFlowError.NO_MAC_ADDRESS)
    }
}
