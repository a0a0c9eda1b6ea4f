/*
 * Fetches one contribution by its id from the contribution store and returns the store's Either
 * unchanged, with no mapping or caching in between.
 */
package com.tormelia.box.app.data.usecases

import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.data.models.Contribution
import com.tormelia.box.app.data.stores.ContributionStore

class GetContributionDetailUseCase(
    private val contributionStore: ContributionStore
): UseCase<String, Either<AppError, Contribution>> {
    override fun execute(contributionId: String): Either<AppError, Contribution> =
        contributionStore.getContributionDetail(contributionId)
}
