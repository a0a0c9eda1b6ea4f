/*
 * Mavericks state for the open-box flow: box state, lock status and the received binary command
 * are Async loads, kept beside the BLE connection state and the current flow error.
 */
package com.tormelia.box.app.features.openboxflow

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.tormelia.boxconnector.readboxstate.BoxV2State
import com.tormelia.boxconnector.readboxstate.LockStatus
import no.nordicsemi.android.ble.ktx.state.ConnectionState

data class OpenBoxState(
  val boxState: Async<BoxV2State> = Uninitialized,
  val boxLockStatus: Async<LockStatus> = Uninitialized,
  val boxConnectionState: ConnectionState = ConnectionState.Disconnected(ConnectionState.Disconnected.Reason.UNKNOWN),
  val error: OpenBoxFlowError = OpenBoxFlowError.NONE,
  val binaryReceiveCommand: Async<ByteArray> = Uninitialized
) : MavericksState {
  /**
   * Only Ready counts as connected, so connecting states read false.
   */
  fun isConnectedToBox(): Boolean = boxConnectionState == ConnectionState.Ready
}
