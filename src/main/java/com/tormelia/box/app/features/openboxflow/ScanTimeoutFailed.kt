/*
 * Reducer applied when a scan times out without reaching a box.
 */
package com.tormelia.box.app.features.openboxflow

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Uninitialized
import java.util.concurrent.TimeoutException

object ScanTimeoutFailed : (OpenBoxState) -> OpenBoxState {
    override fun invoke(state: OpenBoxState): OpenBoxState {
        // The first field fails with a TimeoutException, the second is reset to Uninitialized, and
        // BOX_NOT_FOUND becomes the error.
        return state.copy(Fail(TimeoutException()),
            Uninitialized,
            error = OpenBoxFlowError.BOX_NOT_FOUND)
    }
}
