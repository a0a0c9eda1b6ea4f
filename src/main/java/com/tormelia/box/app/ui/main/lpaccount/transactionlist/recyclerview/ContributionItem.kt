/*
 * List entry for a contribution; it matches another entry only when that entry is a
 * ContributionItem with an equal contribution id.
 */
package com.tormelia.box.app.ui.main.lpaccount.transactionlist.recyclerview

import com.tormelia.box.app.data.models.Contribution

data class ContributionItem(
  val contribution: Contribution,
) : TransactionItem {
  override fun hasSameId(other: TransactionItem): Boolean {
    return other is ContributionItem && other.contribution.id == contribution.id
  }
}
