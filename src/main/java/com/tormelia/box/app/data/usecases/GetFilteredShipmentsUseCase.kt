/*
 * Delegates to the shipments store's updateAndFilter and returns its Either of shipments directly;
 * the Unit parameter carries nothing.
 */
package com.tormelia.box.app.data.usecases

import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.data.models.Shipment
import com.tormelia.box.app.data.stores.ShipmentsStore

class GetFilteredShipmentsUseCase(
    private val shipmentsStore: ShipmentsStore
): UseCase<Unit, Either<AppError, List<Shipment>>> {
    override fun execute(parameter: Unit): Either<AppError, List<Shipment>>  =
        shipmentsStore.updateAndFilter()
}
