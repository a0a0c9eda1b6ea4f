/*
 * A custom layout that inflates its bank-transfer view into itself when it is constructed. It lets
 * callers fill in the payment reference text.
 */
package com.tormelia.box.app.ui.main.lpaccount.transactiondetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.tormelia.box.app.databinding.ViewBankTransferInfoBinding

class BankTransferInfoView @JvmOverloads constructor(
    context: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewBankTransferInfoBinding.inflate(LayoutInflater.from(context), this, true)

    fun setPaymentUniqueId(paymentUniqueId: String) {
        binding.tvReferenceValue.text = paymentUniqueId
    }
}
