/*
 * Connects to the box and, once connected, reads its state, passing each state read to the view
 * model to publish; flatMapConcat starts one read per connect emission and waits for it to finish.
 */
package com.tormelia.box.app.features.openboxflow

import com.airbnb.mvrx.Fail
import com.tormelia.boxconnector.TheBox
import com.tormelia.boxconnector.logBleError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat

class ConnectAndReadBoxStateCoroutine(
    private val viewModel: OpenBoxViewModel,
    private val box: TheBox,
) {

    suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.boxConnector.connectToTheBox(box)
            .flatMapConcat { viewModel.boxConnector.readBoxState() }
            .catch { error ->
                logBleError(javaClass, error.toString())
                // A failure while connecting or reading ends the flow and marks both box values as
                // failed, keeping their last values, with BOX_NOT_FOUND.
                viewModel.updateState {
                    copy(boxState = Fail(error, boxState()), boxLockStatus = Fail(error, boxLockStatus()), error = OpenBoxFlowError.BOX_NOT_FOUND)
                }
            }
            .collect { boxState ->
                viewModel.publishBoxState(boxState)
            }
    }
}
