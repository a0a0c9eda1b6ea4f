/*
 * Fills the pending-contribution row that is used when the list does not hold exactly one item. It
 * shows a fixed title, the creation date and the amount converted from cents to a monetary string,
 * and a click passes the contribution id to the inherited onItemSelected callback.
 */
package com.tormelia.box.app.ui.main.lpaccount.transactionlist.pendinglist

import android.view.View
import com.tormelia.box.app.R
import com.tormelia.box.app.common.extensions.toEuroCentDouble
import com.tormelia.box.app.common.extensions.toMonetaryString
import com.tormelia.box.app.common.utils.DateUtility
import com.tormelia.box.app.data.models.Contribution
import com.tormelia.box.app.databinding.ViewTransactionItemPendingBinding
import com.tormelia.box.app.ui.common.onClickDebounced

class MultiPendingTransactionViewHolder(itemView: View) : PendingTransactionViewHolder(itemView) {
  private val binding = ViewTransactionItemPendingBinding.bind(itemView)

  override fun setData(contribution: Contribution) {

    with(binding) {
      tvTitle.setText(R.string.label_the_box)
      tvDate.text = DateUtility.timestampToDateWithTimeString(contribution.createdAt, itemView.context)
      tvAmount.text = contribution.totalAmountInCents.toEuroCentDouble().toMonetaryString()
      // The lambda reads onItemSelected when the click happens, so the adapter may assign it after
      // setData.
      clContainer.onClickDebounced { onItemSelected?.invoke(contribution.id) }
    }
  }

  companion object {
    const val VIEW_TYPE = 2
  }
}
