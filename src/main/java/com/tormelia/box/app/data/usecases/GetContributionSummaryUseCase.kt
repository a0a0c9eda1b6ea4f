/*
 * Takes no real input (Unit) and returns the contribution store's summary balance as that store's
 * Either, with no further mapping here.
 */
package com.tormelia.box.app.data.usecases

import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.data.models.ContributionBalance
import com.tormelia.box.app.data.stores.ContributionStore

class GetContributionSummaryUseCase(
    private val contributionStore: ContributionStore
): UseCase<Unit, Either<AppError, ContributionBalance>> {
    override fun execute(parameter: Unit): Either<AppError, ContributionBalance> =
        contributionStore.getContributionSummary()
}
