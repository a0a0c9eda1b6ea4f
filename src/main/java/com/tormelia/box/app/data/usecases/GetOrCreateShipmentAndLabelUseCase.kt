/*
 * Returns a shipment with its return label, creating the return shipment when one does not yet
 * exist.
 */
package com.tormelia.box.app.data.usecases

import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.common.ifThen
import com.tormelia.box.app.data.models.ShipmentWithLabel
import com.tormelia.box.app.data.stores.ShipmentsStore

class GetOrCreateShipmentAndLabelUseCase(private val shipmentsStore: ShipmentsStore) :
    UseCase<String, Either<AppError, ShipmentWithLabel>> {

    override fun execute(shipmentId: String): Either<AppError, ShipmentWithLabel> {
        // ifThen gets a predicate that holds when the loaded value has no return, and a block that
        // creates a return shipment for the original and loads its labels.
        return shipmentsStore.loadShipmentAndReturnLabel(shipmentId).ifThen({
            !it.hasReturn()
        }) { shipmentsStore.createReturnShipmentAndLoadLabels(it.shipmentAndReturn.original) }
    }
}
