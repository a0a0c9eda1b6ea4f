/*
 * Marks a shipment's label as set, recording the Bluetooth LE MAC address it was set with, and
 * returns the store's Boolean outcome.
 */
package com.tormelia.box.app.data.usecases

import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.data.stores.ShipmentsStore

class MarkLabelAsSetUseCase(private val shipmentsStore: ShipmentsStore) :
    UseCase<MarkLabelAsSetUseCase.MarkLabelAsSetParameter, Either<AppError, Boolean>> {

    override fun execute(parameter: MarkLabelAsSetParameter): Either<AppError, Boolean> {
        return shipmentsStore.markLabelAsSet(parameter.shipmentId, parameter.bleMacAddress)
    }

    /**
     * Groups the two values the store call needs, since execute takes one parameter.
     */
    data class MarkLabelAsSetParameter(val shipmentId: String, val bleMacAddress: String)
}
