/*
 * Use case meant to return the list of tracked shipments; callers always get an error result from
 * it.
 */
package com.tormelia.box.app.data.usecases

import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.common.appError
import com.tormelia.box.app.data.api.services.TrackedShipment
import com.tormelia.box.app.data.stores.ShipmentsStore

class GetTrackedShipmentsUseCase(
    private val shipmentsStore: ShipmentsStore
) : UseCase<Unit, Either<AppError, List<TrackedShipment>>> {
    // Always reports that no item was found.
    override fun execute(parameter: Unit): Either<AppError, List<TrackedShipment>> {
        // appError turns ItemNotFound into the AppError side, so callers take their error path.
        return AppError.ItemNotFound.appError()
    }
}
