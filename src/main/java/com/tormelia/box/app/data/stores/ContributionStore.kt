/*
 * Fetches contributions through ShipmentApiClient and reduces them into a ContributionBalance;
 * every result is an Either, so API errors pass through map and flatMap untouched.
 * getContributionSummary reuses getAllContributions, so a missing item list yields a summary of
 * zeros with no pending flag.
 */
package com.tormelia.box.app.data.stores

import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.common.flatMap
import com.tormelia.box.app.common.map
import com.tormelia.box.app.common.success
import com.tormelia.box.app.data.api.ShipmentApiClient
import com.tormelia.box.app.data.models.Contribution
import com.tormelia.box.app.data.models.ContributionBalance
import com.tormelia.box.app.data.models.PaymentMethod
import com.tormelia.box.app.data.models.PaymentStatus

class ContributionStore(
    private val shipmentApiClient: ShipmentApiClient,
) {

    fun getAllContributions(): Either<AppError, List<Contribution>> {
        return shipmentApiClient.getContributions().map { it.items ?: emptyList() }
    }

    fun getContributionSummary(): Either<AppError, ContributionBalance> =
        getAllContributions().flatMap { createSummary(it) }

    fun getContributionDetail(contributionId: String): Either<AppError, Contribution> {
        return shipmentApiClient.getContributionDetails(contributionId).map { it.contribution }
    }

    private fun createSummary(contributions: List<Contribution>): Either<AppError, ContributionBalance> {
        var totalInCents: Long = 0
        var totalAvailableRewardsInCents: Long = 0
        var totalAvailableRewardsSpentOnPayments: Long = 0
        var isPendingAccounting = false
        contributions.forEach {
            // Reward contributions count toward both the overall total and the rewards total,
            // whatever their payment status.
            if (it.paymentMethod == PaymentMethod.REWARD) {
                totalAvailableRewardsInCents += it.totalAmountInCents
                totalInCents += it.totalAmountInCents
            }
            // Non-reward contributions count only once completed, so a pending card payment sets
            // the flag below but adds nothing.
            if (it.paymentStatus == PaymentStatus.completed && it.paymentMethod != PaymentMethod.REWARD) {
                totalInCents += it.totalAmountInCents
                totalAvailableRewardsSpentOnPayments += it.totalAmountInCents
            }
            if (it.paymentStatus == PaymentStatus.pending) {
                isPendingAccounting = true
            }
        }
        // Example: a 200-cent reward plus a completed 300-cent non-reward gives 2500, 500, 200,
        // 300 in this order; the first field is always five times totalInCents.
        return success(ContributionBalance(
                totalInCents * 5,
                totalInCents,
                totalAvailableRewardsInCents,
                totalAvailableRewardsSpentOnPayments,
                isPendingAccounting))
    }
}
