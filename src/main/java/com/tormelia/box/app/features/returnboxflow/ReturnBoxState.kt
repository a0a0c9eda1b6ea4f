/*
 * Mavericks state for the return flow, holding only a completion flag that starts false.
 */
package com.tormelia.box.app.features.returnboxflow

import com.airbnb.mvrx.MavericksState

data class ReturnBoxState(val completed: Boolean = false) : MavericksState
