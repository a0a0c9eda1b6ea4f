/*
 * Binds a contribution row of the transaction list: the title, the creation date, the amount
 * converted from cents, and an optional status label whose text and color come from the payment
 * status or from expiry. A click passes the contribution id to onItemSelected, and showDivider
 * lets the caller hide the row's divider.
 */
package com.tormelia.box.app.ui.main.lpaccount.transactionlist.recyclerview

import android.view.View
import com.tormelia.box.app.R
import com.tormelia.box.app.common.extensions.toEuroCentDouble
import com.tormelia.box.app.common.extensions.toMonetaryString
import com.tormelia.box.app.common.utils.DateUtility
import com.tormelia.box.app.data.models.PaymentStatus
import com.tormelia.box.app.data.models.State
import com.tormelia.box.app.databinding.ViewTransactionItemContributionBinding
import com.tormelia.box.app.ui.common.onClickDebounced
import com.tormelia.box.app.ui.common.showOrGone

class ContributionItemViewHolder(itemView: View) : TransactionViewHolder(itemView) {

  private val binding = ViewTransactionItemContributionBinding.bind(itemView)

  var onItemSelected: ((contributionId: String) -> Unit)? = null

  override fun setData(data: TransactionItem) {
    // The cast throws ClassCastException unless the caller sends only ContributionItem entries to
    // this holder.
    val item = data as ContributionItem
    with(binding) {
      tvTitle.setText(R.string.label_the_box)
      tvDate.text =
        DateUtility.timestampToDateWithTimeString(
          item.contribution.createdAt,
          itemView.context,
        )
      tvAmount.text =
        item.contribution.totalAmountInCents
          .toEuroCentDouble()
          .toMonetaryString()

      // Payment status is checked before expiry, so an expired contribution whose payment is still
      // pending shows the yellow pending label instead of the expired one. When none of the cases
      // apply, showOrGone(false) is called on the label.
      if (item.contribution.paymentStatus == PaymentStatus.refunded) {
        tvContributionState.showOrGone(true)
        tvContributionState.setText(R.string.label_contribution_state_refunded)
        tvContributionState.setTextColor(itemView.resources.getColor(R.color.almost_black))
      } else if (item.contribution.paymentStatus == PaymentStatus.canceled) {
        tvContributionState.showOrGone(true)
        tvContributionState.setText(R.string.label_contribution_state_cancelled)
        tvContributionState.setTextColor(itemView.resources.getColor(R.color.status_red))
      } else if (item.contribution.paymentStatus == PaymentStatus.pending) {
        tvContributionState.showOrGone(true)
        tvContributionState.setText(R.string.label_transactions_status_pending)
        tvContributionState.setTextColor(itemView.resources.getColor(R.color.status_yellow))
      } else if (item.contribution.state == State.EXPIRED) {
        tvContributionState.showOrGone(true)
        tvContributionState.setText(R.string.label_contribution_state_expired)
        tvContributionState.setTextColor(itemView.resources.getColor(R.color.status_red))
      } else {
        tvContributionState.showOrGone(false)
      }

      // The listener reads onItemSelected at click time, so it may be set after binding.
      itemView.onClickDebounced { onItemSelected?.invoke(item.contribution.id) }
    }
  }

  fun showDivider(isVisible: Boolean) {
    if (isVisible) {
      binding.divider.visibility = View.VISIBLE
    } else {
      // INVISIBLE rather than GONE keeps the divider's space, so the row height stays the same
      // either way.
      binding.divider.visibility = View.INVISIBLE
    }
  }

  companion object {
    const val VIEW_TYPE_ID = 1
  }
}
