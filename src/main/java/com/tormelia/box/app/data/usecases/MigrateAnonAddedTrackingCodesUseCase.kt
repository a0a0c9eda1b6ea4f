/*
 * Moves tracking codes that were added anonymously, as the store defines that migration, and
 * reports the outcome as a Boolean or AppError.
 */
package com.tormelia.box.app.data.usecases

import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.data.stores.TrackingCodeStore

class MigrateAnonAddedTrackingCodesUseCase(
    private val trackingCodeStore: TrackingCodeStore
) : UseCase<Unit, Either<AppError, Boolean>> {

    override fun execute(parameter: Unit): Either<AppError, Boolean> {
        return trackingCodeStore.migrateAnonymousAddedTrackingCodes()
    }

}
