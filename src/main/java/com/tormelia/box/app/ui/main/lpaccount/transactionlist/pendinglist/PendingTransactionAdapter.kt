/*
 * Shows pending contributions in a RecyclerView and picks one of two row layouts for the whole
 * list from the list's size. onCreateViewHolder inflates the holder for the type that
 * getItemViewType returns. onBindViewHolder then fills that holder from pendingTransactions and
 * gives it the click callback passed to the constructor.
 */
package com.tormelia.box.app.ui.main.lpaccount.transactionlist.pendinglist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tormelia.box.app.R
import com.tormelia.box.app.data.models.Contribution
import com.tormelia.box.app.ui.common.customviews.RecyclerViewAnimateDelegate

class PendingTransactionAdapter(
  private val onItemSelected: (String) -> Unit,
) : RecyclerView.Adapter<PendingTransactionViewHolder>() {
  /**
   * Callers fill this list directly, and the adapter does not notify itself, so each change must
   * be followed by a notify call.
   */
  val pendingTransactions: MutableList<Contribution> = mutableListOf()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingTransactionViewHolder {
    return when (viewType) {
      SinglePendingTransactionViewHolder.VIEW_TYPE -> {
        SinglePendingTransactionViewHolder(
          LayoutInflater.from(parent.context)
            .inflate(R.layout.view_transaction_item_single_pending, parent, false)
        )
      }
      MultiPendingTransactionViewHolder.VIEW_TYPE -> {
        MultiPendingTransactionViewHolder(
          LayoutInflater.from(parent.context)
            .inflate(R.layout.view_transaction_item_pending, parent, false)
        )
      }
      else -> throw IllegalStateException("unsupported viewType")
    }
  }

  override fun getItemCount(): Int {
    return pendingTransactions.size
  }

  override fun onBindViewHolder(holder: PendingTransactionViewHolder, position: Int) {
    holder.setData(pendingTransactions[position])
    holder.onItemSelected = onItemSelected
  }

  /**
   * Every row gets the same type, chosen from the item count rather than the position: 1 item
   * gives the single layout, while 0 or 2 or more items give the multi layout.
   */
  override fun getItemViewType(position: Int): Int =
    when (itemCount) {
      1 -> SinglePendingTransactionViewHolder.VIEW_TYPE
      else -> MultiPendingTransactionViewHolder.VIEW_TYPE
    }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    RecyclerViewAnimateDelegate(recyclerView)
  }
}
