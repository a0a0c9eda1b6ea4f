/*
 * Downloads the shipment's binary receive command and stores the result in the view model state:
 * the bytes with error NONE on success, or a Fail with a matching error code.
 */
package com.tormelia.box.app.features.openboxflow

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.tormelia.box.app.common.NoInternetException
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class DownloadReceiveCommandCoroutine(private val viewModel: OpenBoxViewModel, val logTag: String) {

    suspend fun invoke(coroutineScope: CoroutineScope) {
        // With no internet, no request is made; the state gets a NoInternetException failure and
        // the no-internet error code.
        if (!viewModel.internetStateProvider.isInternetConnected()) {
            viewModel.updateState {
                copy(
                    binaryReceiveCommand = Fail(NoInternetException()),
                    error = OpenBoxFlowError.BINARY_COMMAND_DOWNLOAD_NO_INTERNET
                )
            }
            return
        }
        val response = viewModel.shipmentsApiClient.getReceivedBinaryCommand(viewModel.shipmentId)
        // either runs the first lambda on an error response and the second on success.
        response.either(
            { error ->
                Timber.e("$logTag failed: $error")
                viewModel.updateState {
                    copy(
                        error = OpenBoxFlowError.BINARY_COMMAND_DOWNLOAD_FAILED,
                        binaryReceiveCommand = Fail(error.exception)
                    )
                }
            },
            {
                val data = it.bytes()
                // Success also clears any earlier error by setting NONE.
                viewModel.updateState { copy(binaryReceiveCommand = Success(data), error = OpenBoxFlowError.NONE) }
            }
        )
    }
}
