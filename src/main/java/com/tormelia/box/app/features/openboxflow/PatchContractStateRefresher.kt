/*
 * Function object that refreshes the view model's shipments store and returns its result, either
 * an AppError or the shipment list; it ignores the Boolean argument.
 */
package com.tormelia.box.app.features.openboxflow

import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.data.models.Shipment

class PatchContractStateRefresher(private val viewModel: OpenBoxViewModel) : (Boolean) -> Either<AppError, List<Shipment>> {

    override fun invoke(it: Boolean): Either<AppError, List<Shipment>> {
        return viewModel.shipmentsStore.update()
    }
}
