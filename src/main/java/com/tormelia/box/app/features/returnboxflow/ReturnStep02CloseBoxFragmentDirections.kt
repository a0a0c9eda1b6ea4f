/*
 * Wraps the action from the close-box step to the transfer-label step as argument-free
 * NavDirections, built only through the companion factory.
 */
package com.tormelia.box.app.features.returnboxflow

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tormelia.box.app.R

class ReturnStep02CloseBoxFragmentDirections private constructor() {
  companion object {
    fun actionStep02CloseBoxFragmentToStep03TransferLabelFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_step02CloseBoxFragment_to_step03TransferLabelFragment)
  }
}
