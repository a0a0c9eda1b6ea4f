/*
 * Fetches one tracked shipment by its id from the shipment store and returns the store's result
 * directly.
 */
package com.tormelia.box.app.data.usecases

import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.data.models.Shipment
import com.tormelia.box.app.data.stores.ShipmentsStore

class GetTrackedShipmentUseCase(
    private val shipmentsStore: ShipmentsStore
) : UseCase<String, Either<AppError, Shipment>> {
    override fun execute(shipmentId: String): Either<AppError, Shipment> {
        // A lookup failure reaches the caller as the AppError side.
        return shipmentsStore.get(shipmentId)
    }
}
