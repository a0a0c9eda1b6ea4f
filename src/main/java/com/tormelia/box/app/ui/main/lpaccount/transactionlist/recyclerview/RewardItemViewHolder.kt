/*
 * Binds one reward row: it shows the contribution's creation timestamp as a date-and-time string
 * and its total converted from cents to a monetary string, and on a debounced tap it passes the
 * contribution id to the optional onItemSelected callback. TransactionAdapter assigns that
 * callback and the divider visibility right after setData.
 */
package com.tormelia.box.app.ui.main.lpaccount.transactionlist.recyclerview

import android.view.View
import com.tormelia.box.app.common.extensions.toEuroCentDouble
import com.tormelia.box.app.common.extensions.toMonetaryString
import com.tormelia.box.app.common.utils.DateUtility
import com.tormelia.box.app.databinding.ViewTransactionItemRewardBinding
import com.tormelia.box.app.ui.common.onClickDebounced

class RewardItemViewHolder(itemView: View) : TransactionViewHolder(itemView) {
    private val binding = ViewTransactionItemRewardBinding.bind(itemView)
    var onItemSelected: ((String) -> Unit)? = null

    override fun setData(data: TransactionItem) {
        // The cast throws ClassCastException for any other item, so this holder must only be bound
        // to positions whose view type is VIEW_TYPE_ID.
        val rewardItem = data as RewardItem
        binding.apply {
            tvDate.text = DateUtility.timestampToDateWithTimeString(rewardItem.contribution.createdAt, itemView.context)
            tvAmount.text = rewardItem.contribution.totalAmountInCents.toEuroCentDouble().toMonetaryString()
        }

        // The callback is read when the click happens, not when it is registered, so a callback
        // assigned after setData still fires.
        itemView.onClickDebounced {
            onItemSelected?.invoke(rewardItem.contribution.id)
        }
    }

    fun showDivider(isVisible: Boolean) {
        if (isVisible) {
            binding.divider.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the divider's space, so every row keeps the same height whether or
            // not the divider is shown.
            binding.divider.visibility = View.INVISIBLE
        }
    }

    companion object {
        /**
         * Must differ from the numbers 1 and 3 that TransactionAdapter uses for the other row
         * types.
         */
        const val VIEW_TYPE_ID = 2
    }
}
