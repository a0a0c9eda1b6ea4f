/*
 * Wraps a contribution as a reward entry; a ContributionItem with the same id does not match it,
 * because hasSameId also checks the class.
 */
package com.tormelia.box.app.ui.main.lpaccount.transactionlist.recyclerview

import com.tormelia.box.app.data.models.Contribution

data class RewardItem(
  val contribution: Contribution,
) : TransactionItem {
  override fun hasSameId(other: TransactionItem): Boolean {
    return other is RewardItem && other.contribution.id == contribution.id
  }
}
