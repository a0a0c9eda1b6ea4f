/*
 * Loads the return shipment and its label for a shipment id by passing the id straight to the
 * store, with no checks or further processing.
 */
package com.tormelia.box.app.data.usecases

import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.data.models.ReturnShipmentWithLabel
import com.tormelia.box.app.data.stores.ShipmentsStore

class GetReturnShipmentAndReturnLabelUseCase(private val shipmentsStore: ShipmentsStore) :
    UseCase<String, Either<AppError, ReturnShipmentWithLabel>> {

    /**
     * Store failures pass through unchanged as the error side of the result.
     */
    override fun execute(shipmentId: String): Either<AppError, ReturnShipmentWithLabel> {
        return shipmentsStore.loadReturnShipmentAndLabel(shipmentId)
    }
}
