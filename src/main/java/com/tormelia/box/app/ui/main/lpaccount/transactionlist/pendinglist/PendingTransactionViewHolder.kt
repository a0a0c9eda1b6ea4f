/*
 * Common base for both pending row holders: the adapter sets onItemSelected and calls setData once
 * per bind with one contribution.
 */
package com.tormelia.box.app.ui.main.lpaccount.transactionlist.pendinglist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tormelia.box.app.data.models.Contribution

abstract class PendingTransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  var onItemSelected: ((String) -> Unit)? = null

  abstract fun setData(contribution: Contribution)
}
