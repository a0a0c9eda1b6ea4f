/*
 * Binds a month header row: it casts the entry to MonthHeaderItem and shows the month text that
 * DateUtility builds from the timestamp and the locale of the view's configuration.
 */
package com.tormelia.box.app.ui.main.lpaccount.transactionlist.recyclerview

import android.view.View
import com.tormelia.box.app.common.utils.DateUtility
import com.tormelia.box.app.databinding.ViewTransactionItemMonthBinding

class MonthItemViewHolder(itemView: View) : TransactionViewHolder(itemView) {

  private val binding = ViewTransactionItemMonthBinding.bind(itemView)

  override fun setData(data: TransactionItem) {
    val item = data as MonthHeaderItem
    binding.tvGroupMonth.text = DateUtility.timestampToMonthString(item.timestamp, itemView.resources.configuration.locale)
  }

  companion object {
    const val VIEW_TYPE_ID = 3
  }
}
