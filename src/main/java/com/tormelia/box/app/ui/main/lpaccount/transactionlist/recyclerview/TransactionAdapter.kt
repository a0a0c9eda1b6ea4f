/*
 * Shows a mixed list of contributions, rewards and month headers in a RecyclerView.
 * getItemViewType maps each item class to a number, and onCreateViewHolder inflates the matching
 * holder for that number. onBindViewHolder fills the holder and, for the two transaction kinds,
 * also attaches the selection callback and sets the divider visibility. updateData diffs the
 * current list against the new one by id and by content, dispatches the changes, and then replaces
 * the backing list in place.
 */
package com.tormelia.box.app.ui.main.lpaccount.transactionlist.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.tormelia.box.app.R

class TransactionAdapter(
    private val onItemSelected: (String) -> Unit
) : RecyclerView.Adapter<TransactionViewHolder>() {

    val transactionItems: MutableList<TransactionItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        return when (viewType) {
            1 -> {
                ContributionItemViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_transaction_item_contribution, parent, false)
                )
            }
            RewardItemViewHolder.VIEW_TYPE_ID -> {
                RewardItemViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_transaction_item_reward, parent, false)
                )
            }
            3 -> {
                MonthItemViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_transaction_item_month, parent, false)
                )
            }
            else -> {
                // Reached for the -1 that getItemViewType returns for item classes it does not
                // know.
                throw IllegalStateException("unsupported viewType")
            }
        }
    }

    override fun getItemCount(): Int = transactionItems.size

    override fun getItemViewType(position: Int): Int {
        // Any item that is not one of the three known classes gets -1, which onCreateViewHolder
        // rejects with an exception.
        return when (val item = transactionItems[position]) {
            is ContributionItem -> 1
            is RewardItem -> RewardItemViewHolder.VIEW_TYPE_ID
            is MonthHeaderItem -> 3
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        // Month header holders only get setData; they have no callback and no divider.
        holder.setData(transactionItems[position])
        when (holder) {
            is ContributionItemViewHolder -> {
                holder.onItemSelected = onItemSelected
                holder.showDivider(showDivider(position))
            }
            is RewardItemViewHolder -> {
                holder.onItemSelected = onItemSelected
                holder.showDivider(showDivider(position))
            }
        }
    }

    fun updateData(data: List<TransactionItem>) {
        // The diff is computed synchronously while transactionItems still holds the old items. The
        // callback holds a reference to that same list, so the diff must finish before the list is
        // cleared.
        val diffResult =
            DiffUtil.calculateDiff(TransactionItemDiffUtil(transactionItems, data))
        diffResult.dispatchUpdatesTo(this@TransactionAdapter)

        transactionItems.apply {
            clear()
            addAll(data)
        }
    }

    private fun showDivider(pos: Int): Boolean {
        // no divider after the last item or before a month header
        val nextItemPos = (pos + 1).takeIf { pos != itemCount - 1 } ?: -1
        return if (nextItemPos > 0) {
            transactionItems[nextItemPos] !is MonthHeaderItem
        } else {
            false
        }
    }

    class TransactionItemDiffUtil(
        private val oldList: List<TransactionItem>,
        private val newList: List<TransactionItem>
    ) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Identity comes from hasSameId, so rows can be matched across updates. Content
            // equality uses ==, and a mismatch makes DiffUtil report a change for that row.
            return oldList[oldItemPosition].hasSameId(newList[newItemPosition])
        }

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
