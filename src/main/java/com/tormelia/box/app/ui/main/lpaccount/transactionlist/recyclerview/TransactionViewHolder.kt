/*
 * Base holder that lets the adapter bind any row through setData without knowing the row's
 * concrete holder type.
 */
package com.tormelia.box.app.ui.main.lpaccount.transactionlist.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class TransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun setData(data: TransactionItem)
}
