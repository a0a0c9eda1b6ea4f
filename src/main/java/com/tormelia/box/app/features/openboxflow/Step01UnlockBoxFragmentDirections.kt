/*
 * Builds argument-free navigation directions from the unlock step to the take-out-goods step; only
 * the companion function is usable.
 */
package com.tormelia.box.app.features.openboxflow

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tormelia.box.app.R

class Step01UnlockBoxFragmentDirections private constructor() {
  companion object {
    fun actionStep21UnlockBoxFragmentToStep22TakeOutGoods(): NavDirections = ActionOnlyNavDirections(R.id.action_step21UnlockBoxFragment_to_step22TakeOutGoods)
  }
}
