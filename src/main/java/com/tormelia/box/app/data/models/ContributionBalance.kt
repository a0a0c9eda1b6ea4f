/*
 * Groups four Long balance amounts with a flag for pending contributions.
 */
package com.tormelia.box.app.data.models

data class ContributionBalance(
    val futureSharingReward: Long,
    val totalBalance: Long,
    val rewards: Long,
    val contributions: Long,
    val hasPendingContributions: Boolean,
)
