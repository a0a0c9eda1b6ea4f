/*
 * Shows the empty-state summary, with the amount view fixed at zero and a learn-more button whose
 * listener the caller supplies.
 */
package com.tormelia.box.app.ui.main.lpaccount

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tormelia.box.app.databinding.ViewEmptyContributionSummaryBinding

class EmptyContributionSummaryView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val binding =
        ViewEmptyContributionSummaryBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.amountView.setAmount(0)
    }

    fun setLearnMoreOnClickListener(listener: View.OnClickListener) {
        // The method reference forwards each button click to the caller's listener.
        binding.bLearnMore.setOnClickListener(listener::onClick)
    }
}
