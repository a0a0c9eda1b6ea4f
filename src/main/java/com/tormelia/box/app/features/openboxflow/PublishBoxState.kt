/*
 * Reducer that publishes a freshly read box state and lock status.
 */
package com.tormelia.box.app.features.openboxflow

import com.airbnb.mvrx.Success
import com.tormelia.boxconnector.readboxstate.BoxV2State
import com.tormelia.boxconnector.readboxstate.LockStatus
import no.nordicsemi.android.ble.ktx.state.ConnectionState

data class PublishBoxState internal constructor(
    private val boxState: BoxV2State,
    private val lockStatus: LockStatus,
) : (OpenBoxState) -> OpenBoxState {

    /**
     * Positional copy replaces four fields at once: both reads become Success, the connection is
     * marked Ready, and any earlier error is cleared.
     */
    override fun invoke(state: OpenBoxState): OpenBoxState = state.copy(Success(boxState),
        Success(lockStatus),
        ConnectionState.Ready,
        OpenBoxFlowError.NONE)
}
