/*
 * Reducer that marks the lock status as loading while a command is pending.
 */
package com.tormelia.box.app.features.openboxflow

import com.airbnb.mvrx.Loading
import com.tormelia.boxconnector.readboxstate.LockStatus

data class ReceiveCommandLoadingState internal constructor(
    private val lockStatus: LockStatus,
) : (OpenBoxState) -> OpenBoxState {

    override fun invoke(state: OpenBoxState): OpenBoxState {
        // Loading carries the expected lock status as its value, and the other fields are left
        // untouched.
        return state.copy(boxLockStatus = Loading(lockStatus))
    }
}
