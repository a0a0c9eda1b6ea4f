/*
 * Reducer for a failed command that sets the illegal-lock-status error.
 */
package com.tormelia.box.app.features.openboxflow

import com.airbnb.mvrx.Fail

data class ReceiveCommandFailedState internal constructor(
    private val e: Throwable,
) : (OpenBoxState) -> OpenBoxState {

    override fun invoke(state: OpenBoxState): OpenBoxState {
        // Each Fail keeps the last known value (null if none was read yet), so the UI can still
        // show it.
        return state.copy(Fail(e, state.boxState.invoke()),
            Fail(e, state.boxLockStatus.invoke()),
            error = OpenBoxFlowError.ILLEGAL_LOCK_STATUS)
    }
}
