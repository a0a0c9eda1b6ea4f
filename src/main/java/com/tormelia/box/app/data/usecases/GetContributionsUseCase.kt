/*
 * Returns the full list of contributions from the contribution store; the Unit parameter is
 * ignored and the store's Either passes through as is.
 */
package com.tormelia.box.app.data.usecases

import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.data.models.Contribution
import com.tormelia.box.app.data.stores.ContributionStore

class GetContributionsUseCase(
    private val contributionStore: ContributionStore
): UseCase<Unit, Either<AppError, List<Contribution>>> {
    override fun execute(parameter: Unit): Either<AppError, List<Contribution>> =
        contributionStore.getAllContributions()
}
