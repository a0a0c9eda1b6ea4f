/*
 * Fills the pending-contribution row used when the list holds exactly one item. It binds the same
 * data and click handling as the multi-item row, but to its own layout.
 */
package com.tormelia.box.app.ui.main.lpaccount.transactionlist.pendinglist

import android.view.View
import com.tormelia.box.app.R
import com.tormelia.box.app.common.extensions.toEuroCentDouble
import com.tormelia.box.app.common.extensions.toMonetaryString
import com.tormelia.box.app.common.utils.DateUtility
import com.tormelia.box.app.data.models.Contribution
import com.tormelia.box.app.databinding.ViewTransactionItemSinglePendingBinding
import com.tormelia.box.app.ui.common.onClickDebounced

class SinglePendingTransactionViewHolder(itemView: View) : PendingTransactionViewHolder(itemView) {
  private val binding = ViewTransactionItemSinglePendingBinding.bind(itemView)

  override fun setData(contribution: Contribution) {
    with(binding) {
      tvTitle.setText(R.string.label_the_box)
      tvDate.text = DateUtility.timestampToDateWithTimeString(contribution.createdAt, itemView.context)
      tvAmount.text = contribution.totalAmountInCents.toEuroCentDouble().toMonetaryString()
      // The click passes the contribution id to onItemSelected, which is read at click time, so
      // assigning it after setData still takes effect.
      clContainer.onClickDebounced { onItemSelected?.invoke(contribution.id) }
    }
  }

  companion object {
    const val VIEW_TYPE = 1
  }
}
