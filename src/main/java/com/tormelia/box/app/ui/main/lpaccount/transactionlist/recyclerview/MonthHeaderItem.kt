/*
 * Header entry for a month; two headers match when DateUtility.getMonth gives equal results for
 * their timestamps, whatever else differs.
 */
package com.tormelia.box.app.ui.main.lpaccount.transactionlist.recyclerview

import com.tormelia.box.app.common.utils.DateUtility

data class MonthHeaderItem(
  val timestamp: Long,
) : TransactionItem {
  override fun hasSameId(other: TransactionItem): Boolean {
    return other is MonthHeaderItem && DateUtility.getMonth(other.timestamp) == DateUtility.getMonth(timestamp)
  }
}
