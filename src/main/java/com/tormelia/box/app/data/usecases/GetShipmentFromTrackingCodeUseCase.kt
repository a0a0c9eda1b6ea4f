/*
 * Resolves a tracking code to its shipment in two lookups: first the tracking-code record in the
 * local database, then the shipment by that record's shipment id.
 */
package com.tormelia.box.app.data.usecases

import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.common.flatMap
import com.tormelia.box.app.data.models.Shipment
import com.tormelia.box.app.data.stores.ShipmentsStore
import com.tormelia.box.app.data.stores.TrackingCodeStore

class GetShipmentFromTrackingCodeUseCase(
    private val shipmentsStore: ShipmentsStore,
    private val trackingCodeStore: TrackingCodeStore
) : UseCase<String, Either<AppError, Shipment>> {
    override fun execute(trackingCode: String): Either<AppError, Shipment> {
        // flatMap chains the second lookup on the first result, so the shipment store is given the
        // shipmentId read from the tracking-code record.
        return trackingCodeStore.getTrackingCodeFromDb(trackingCode).flatMap {
            shipmentsStore.get(it.shipmentId)
        }
    }
}
