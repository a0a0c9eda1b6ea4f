/*
 * Reducer that returns the box part of the state to its starting point.
 */
package com.tormelia.box.app.features.openboxflow

import com.airbnb.mvrx.Uninitialized
import no.nordicsemi.android.ble.ktx.state.ConnectionState

object ResetBoxState : (OpenBoxState) -> OpenBoxState {
    override fun invoke(state: OpenBoxState): OpenBoxState {
        // Both reads become Uninitialized, the connection is Disconnected with reason UNKNOWN, and
        // the error is cleared.
        return state.copy(
            Uninitialized, Uninitialized,
            ConnectionState.Disconnected(ConnectionState.Disconnected.Reason.UNKNOWN),
            OpenBoxFlowError.NONE)
    }
}
