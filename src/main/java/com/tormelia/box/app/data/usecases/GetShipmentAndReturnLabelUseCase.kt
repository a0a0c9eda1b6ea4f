/*
 * Loads a shipment and its return label for a shipment id by delegating to the store, without
 * creating a return shipment if none exists.
 */
package com.tormelia.box.app.data.usecases

import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.data.models.ShipmentWithLabel
import com.tormelia.box.app.data.stores.ShipmentsStore

class GetShipmentAndReturnLabelUseCase(private val shipmentsStore: ShipmentsStore) :
    UseCase<String, Either<AppError, ShipmentWithLabel>> {

    override fun execute(shipmentId: String): Either<AppError, ShipmentWithLabel> {
        // The store result, success or AppError, is returned as is.
        return shipmentsStore.loadShipmentAndReturnLabel(shipmentId)
    }
}
