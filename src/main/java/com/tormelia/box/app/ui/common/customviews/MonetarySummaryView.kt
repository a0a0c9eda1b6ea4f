/*
 * A FrameLayout that inflates its own layout and shows one money amount, converting a cent value
 * to text each time setAmount is called.
 */
package com.tormelia.box.app.ui.common.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tormelia.box.app.common.extensions.toEuroCentDouble
import com.tormelia.box.app.common.extensions.toMonetaryString
import com.tormelia.box.app.databinding.CustomViewMonetarySummaryBinding

/**
 * Shows an amount of money given in cents.
 */
class MonetarySummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout directly to this FrameLayout, so the view needs no
     * extra setup after it is constructed.
     */
    private val binding = CustomViewMonetarySummaryBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The cent value goes through toEuroCentDouble and then toMonetaryString, and the result
     * replaces the amount text.
     */
    fun setAmount(amountInCent: Long) {
        binding.tvAmount.text = amountInCent.toEuroCentDouble().toMonetaryString()
    }
}
