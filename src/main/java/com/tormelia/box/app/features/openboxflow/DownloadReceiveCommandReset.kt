/*
 * Reducer that sets the flow's error to NONE and leaves every other state field unchanged.
 */
package com.tormelia.box.app.features.openboxflow

object DownloadReceiveCommandReset : (OpenBoxState) -> OpenBoxState {

    override fun invoke(state: OpenBoxState): OpenBoxState {
        return state.copy(error = OpenBoxFlowError.NONE)
    }
}
