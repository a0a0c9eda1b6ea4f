/*
 * Reducer that clears any earlier error when a scan begins.
 */
package com.tormelia.box.app.features.openboxflow

object ScanStartedState : (OpenBoxState) -> OpenBoxState {
    override fun invoke(state: OpenBoxState): OpenBoxState {
        return state.copy(error = OpenBoxFlowError.NONE)
    }
}
