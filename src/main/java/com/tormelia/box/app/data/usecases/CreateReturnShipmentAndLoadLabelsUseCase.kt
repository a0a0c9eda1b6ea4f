/*
 * Looks up a shipment by id in the shipments store, then uses flatMap to pass it back to the same
 * store, which creates a return shipment and loads its labels.
 */
package com.tormelia.box.app.data.usecases

import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.common.flatMap
import com.tormelia.box.app.data.models.ShipmentWithLabel
import com.tormelia.box.app.data.stores.ShipmentsStore

class CreateReturnShipmentAndLoadLabelsUseCase(
    private val shipmentsStore: ShipmentsStore
): UseCase<String, Either<AppError, ShipmentWithLabel>> {
    override fun execute(shipmentId: String): Either<AppError, ShipmentWithLabel> =
        shipmentsStore.get(shipmentId).flatMap { shipment ->
            shipmentsStore.createReturnShipmentAndLoadLabels(shipment)
        }
}
