/*
 * Shows a filled account summary whose setters each take an amount in cents. The future sharing
 * reward goes to a dedicated amount view, while contributions, rewards and balance are converted
 * to a euro value and formatted as text. A drawable at the end of the contributions detail label
 * marks pending contributions and is toggled by a show and hide pair.
 */
package com.tormelia.box.app.ui.main.lpaccount

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tormelia.box.app.R
import com.tormelia.box.app.common.extensions.toEuroCentDouble
import com.tormelia.box.app.common.extensions.toMonetaryString
import com.tormelia.box.app.databinding.ViewBalanceContributionSummaryBinding

class BalanceContributionSummaryView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val binding =
        ViewBalanceContributionSummaryBinding.inflate(LayoutInflater.from(context), this)

    fun setFutureSharingReward(amountInCent: Long) {
        binding.amountView.setAmount(amountInCent)
    }

    fun setContributions(amountInCent: Long) {
        binding.tvContributionsAmount.text = amountInCent.toEuroCentDouble().toMonetaryString()
    }

    fun setRewards(amountInCent: Long) {
        binding.tvRewardsAmount.text = amountInCent.toEuroCentDouble().toMonetaryString()
    }

    fun setAccountBalance(amountInCent: Long) {
        binding.tvBalanceAmount.text = amountInCent.toEuroCentDouble().toMonetaryString()
    }

    fun showHasPendingContributionsIndicator() {
        // Places the circle drawable in the right-hand slot only, but the hide method clears all
        // four slots, so any other compound drawable on this label is removed as well.
        binding.tvDetailContributions.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            context.getDrawable(R.drawable.layer_list_circle_8_8),
            null,
        )
    }

    fun hideHasPendingContributionsIndicator() {
        binding.tvDetailContributions.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }
}
