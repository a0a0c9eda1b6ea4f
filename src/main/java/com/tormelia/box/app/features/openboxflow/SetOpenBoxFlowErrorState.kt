/*
 * Reducer that sets whatever error it was built with, leaving all other state fields as they were.
 */
package com.tormelia.box.app.features.openboxflow

data class SetOpenBoxFlowErrorState internal constructor(
    private val error: OpenBoxFlowError,
) : (OpenBoxState) -> OpenBoxState {

    override fun invoke(state: OpenBoxState): OpenBoxState {
        return state.copy(error = error)
    }
}
