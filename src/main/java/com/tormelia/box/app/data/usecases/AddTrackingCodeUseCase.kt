/*
 * Adds a tracking code through the tracking-code store, then puts the shipment that store returns
 * into the shipments store's cache.
 */
package com.tormelia.box.app.data.usecases

import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.common.flatMap
import com.tormelia.box.app.data.models.Shipment
import com.tormelia.box.app.data.stores.ShipmentsStore
import com.tormelia.box.app.data.stores.TrackingCodeStore

class AddTrackingCodeUseCase(
    private val trackingCodeStore: TrackingCodeStore,
    private val shipmentStore: ShipmentsStore
): UseCase<String, Either<AppError, Shipment>> {
    /**
     * The input string is the tracking code; flatMap hands the returned shipment to
     * addShipmentToCache, and that call's Either becomes the result.
     */
    override fun execute(parameter: String): Either<AppError, Shipment> =
        trackingCodeStore.addTrackingCode(parameter).flatMap { shipment ->
            shipmentStore.addShipmentToCache(shipment)
        }
}
