/*
 * Shows the details of one contribution: a title, the amount, a coloured payment status, a
 * labelled date and the payment method. setContribution picks a case from the payment method and
 * status, then calls the private setters. Each setter writes both the label and the value of one
 * row through the view binding. The setters only assign text and colour, so a view reused for
 * another contribution keeps whatever the last matching case wrote.
 */
package com.tormelia.box.app.ui.main.lpaccount.transactiondetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.tormelia.box.app.R
import com.tormelia.box.app.common.extensions.toEuroCentDouble
import com.tormelia.box.app.common.extensions.toMonetaryString
import com.tormelia.box.app.common.utils.DateUtility
import com.tormelia.box.app.data.models.Contribution
import com.tormelia.box.app.data.models.PaymentMethod
import com.tormelia.box.app.data.models.PaymentStatus
import com.tormelia.box.app.data.models.PaymentStatusMapping
import com.tormelia.box.app.databinding.ViewContributionBinding
import com.tormelia.box.app.ui.common.showOrGone

class ContributionView @JvmOverloads constructor(
    context: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewContributionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * At most one branch runs: rewards first, then non-reward completed, then non-reward pending.
     * Any other non-reward status, such as canceled, matches nothing and leaves every field
     * unchanged.
     */
    fun setContribution(contribution: Contribution) {
        when {
            contribution.paymentMethod == PaymentMethod.REWARD -> {
                setAmount(contribution.totalAmountInCents)
                setPaymentStatus(contribution.paymentStatus)
                // Rewards are dated by their creation time, while the completed and pending cases
                // use updatedAt.
                setReceivedOn(contribution.createdAt)
                setTitle(R.string.label_transactions_sharing_reward)
                setPaymentVia(resources.getString(R.string.label_payment_method_bank_transfer))
                // The payment-via row is still filled, but both of its views are then hidden, so a
                // reward shows no payment method.
                binding.tvPaymentViaText.showOrGone(false)
                binding.tvPaymentViaValue.showOrGone(false)
            }

            contribution.paymentMethod != PaymentMethod.REWARD && contribution.paymentStatus == PaymentStatus.completed -> {
                setAmount(contribution.totalAmountInCents)
                setPaymentStatus(contribution.paymentStatus)
                setCompletedOn(contribution.updatedAt)
                setTitle(R.string.label_the_box)
                setPaymentVia(resources.getString(R.string.label_payment_method_bank_transfer))
            }

            contribution.paymentMethod != PaymentMethod.REWARD && contribution.paymentStatus == PaymentStatus.pending -> {
                setAmount(contribution.totalAmountInCents)
                setPaymentStatus(contribution.paymentStatus)
                setInitiatedOn(contribution.updatedAt)
                setTitle(R.string.label_the_box)
                setPaymentVia(resources.getString(R.string.label_payment_method_bank_transfer))
            }
        }
    }

    /**
     * Greys out or restores only the date, payment-via and amount rows. The title and the status
     * text keep their current look.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.tvDateAtText.isEnabled = enabled
        binding.tvDateAtValue.isEnabled = enabled
        binding.tvPaymentViaText.isEnabled = enabled
        binding.tvPaymentViaValue.isEnabled = enabled
        binding.tvAmountText.isEnabled = enabled
        binding.tvAmountValue.isEnabled = enabled
    }

    /**
     * Resolves the string resource and delegates to the String overload.
     */
    private fun setTitle(@StringRes stringId: Int) = setTitle(resources.getString(stringId))

    private fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    private fun setInitiatedOn(timestamp: Long) {
        binding.tvDateAtText.setText(R.string.label_transaction_initiated_on)
        binding.tvDateAtValue.text = DateUtility.timestampToDateWithTimeString(timestamp, context)
    }

    private fun setCompletedOn(timestamp: Long) {
        binding.tvDateAtText.setText(R.string.label_transaction_completed_on)
        binding.tvDateAtValue.text = DateUtility.timestampToDateWithTimeString(timestamp, context)
    }

    private fun setReceivedOn(timestamp: Long) {
        binding.tvDateAtText.setText(R.string.label_transaction_received_on)
        binding.tvDateAtValue.text = DateUtility.timestampToDateWithTimeString(timestamp, context)
    }

    /**
     * The amount arrives in cents and is converted with toEuroCentDouble before toMonetaryString
     * formats it.
     */
    private fun setAmount(amountInCents: Long) {
        binding.tvAmountValue.text = amountInCents.toEuroCentDouble().toMonetaryString()
    }

    private fun setPaymentVia(value: String) {
        binding.tvPaymentViaText.setText(R.string.label_transaction_payment_via)
        binding.tvPaymentViaValue.text = value
    }

    /**
     * The status may be null. Null and any status not listed fall to red: refund_initiated shows
     * almost black, pending shows yellow, and canceled shows red.
     */
    private fun setPaymentStatus(status: PaymentStatus?) {
        val colorRes = when (status) {
            PaymentStatus.completed -> R.color.almost_black
            PaymentStatus.refunded -> R.color.almost_black
            PaymentStatus.refund_initiated -> R.color.almost_black
            PaymentStatus.pending -> R.color.status_yellow
            else -> R.color.status_red
        }
        binding.tvPaymentStatus.apply {
            // The label text comes from PaymentStatusMapping, which also receives the
            // possibly-null status. The colour is chosen separately above.
            setText(PaymentStatusMapping.toStringResource(status))
            setTextColor(resources.getColor(colorRes))
        }
    }
}
