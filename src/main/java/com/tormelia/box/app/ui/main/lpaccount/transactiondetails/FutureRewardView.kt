/*
 * Shows a reward figure derived from a contribution amount in cents, inflating its binding into
 * this layout at construction. The transaction details screen sets the amount and greys the texts
 * out through setEnabled for pending, expired and canceled contributions.
 */
package com.tormelia.box.app.ui.main.lpaccount.transactiondetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tormelia.box.app.common.extensions.toEuroCentDouble
import com.tormelia.box.app.common.extensions.toMonetaryString
import com.tormelia.box.app.databinding.ViewContributionFutureRewardBinding

class FutureRewardView @JvmOverloads constructor(
        context: Context,
        val attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewContributionFutureRewardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The multiplication happens in Long cents before conversion: for 250 cents, 1250 is passed to
     * toEuroCentDouble and then toMonetaryString.
     */
    fun setFutureRewardAmount(amountInCents: Long) {
        // The future reward is five times the contributed amount
        binding.tvFutureRewardValue.text = (amountInCents * 5).toEuroCentDouble().toMonetaryString()
    }

    /**
     * Only the four child text views change state here, so they can be drawn as disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.tvFutureRewardTitle.isEnabled = enabled
        binding.tvFutureRewardValue.isEnabled = enabled
        binding.tvMultiplierText.isEnabled = enabled
        binding.tvMultiplierValue.isEnabled = enabled
    }
}
