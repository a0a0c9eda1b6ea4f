/*
 * Common type for every list row; hasSameId lets the diff match rows across updates.
 */
package com.tormelia.box.app.ui.main.lpaccount.transactionlist.recyclerview

interface TransactionItem {
    fun hasSameId(other: TransactionItem): Boolean
}
