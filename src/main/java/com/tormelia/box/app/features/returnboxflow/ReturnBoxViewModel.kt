/*
 * Mavericks view model for the return flow that keeps a completion state and the shipment id. Its
 * companion factory builds it from the ReturnBoxActivityArgs given as Mavericks arguments.
 */
package com.tormelia.box.app.features.returnboxflow

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext

class ReturnBoxViewModel(initialState: ReturnBoxState, val shipmentId: String) :
    MavericksViewModel<ReturnBoxState>(initialState) {

    val TAG: String = ReturnBoxViewModel::class.java.name

    companion object : MavericksViewModelFactory<ReturnBoxViewModel, ReturnBoxState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: ReturnBoxState,
        ): ReturnBoxViewModel {
            // The view model context's arguments must be a ReturnBoxActivityArgs to supply the
            // shipment id.
            val arg = viewModelContext.args<ReturnBoxActivityArgs>()
            return ReturnBoxViewModel(
                state,
                arg.shipmentId
            )
        }
    }

}
