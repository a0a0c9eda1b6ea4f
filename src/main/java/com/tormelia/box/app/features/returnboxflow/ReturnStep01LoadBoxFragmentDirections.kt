/*
 * Wraps the action from the load-box step to the close-box step as argument-free NavDirections,
 * built only through the companion factory.
 */
package com.tormelia.box.app.features.returnboxflow

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tormelia.box.app.R

class ReturnStep01LoadBoxFragmentDirections private constructor() {
  companion object {
    fun actionStep01LoadBoxFragmentToStep02CloseBoxFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_step01LoadBoxFragment_to_step02CloseBoxFragment)
  }
}
