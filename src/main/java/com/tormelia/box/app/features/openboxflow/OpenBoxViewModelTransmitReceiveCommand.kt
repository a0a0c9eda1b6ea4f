/*
 * Sends the receive command to the box on the BLE dispatcher and, on each flow emission,
 * reconnects to the selected box to read its state again. Loading is shown first with the last
 * known lock status; errors from the flow or the wider block become the failed state.
 */
package com.tormelia.box.app.features.openboxflow

import com.airbnb.mvrx.Fail
import com.tormelia.boxconnector.logBleError
import com.tormelia.boxconnector.readboxstate.LockStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

internal suspend fun OpenBoxViewModel.transmitReceiveCommandToBoxOnceConnected(state: OpenBoxState) {
  // Any throw, such as a null receive command, ends as Fail in the box and lock states.
  runCatching {
    val lockState = awaitState().boxState()?.lockState
    // With no box state yet, loading shows UNDEFINED.
    val lockStatus = lockState?.lockStatus ?: LockStatus.UNDEFINED
    updateState(ReceiveCommandLoadingState(lockStatus))
    transmitReceiveCommand(state)
  }.onFailure {
    updateState(ReceiveCommandFailedState(it))
  }
}

private suspend fun OpenBoxViewModel.transmitReceiveCommand(state: OpenBoxState) =
  withContext(boxConnector.bleDispatcher) {
    boxConnector.runBoxCommand(state.binaryReceiveCommand()!!)
      .catch {
        logBleError(this::class.java, it.toString())
        updateState(ReceiveCommandFailedState(it))
      }
      .collect { connectAndReadBoxState(boxConnector.selectedBox!!) }
  }
