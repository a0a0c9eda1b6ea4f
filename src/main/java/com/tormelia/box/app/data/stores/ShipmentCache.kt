/*
 * Stores Shipment values in the shared Cache, keyed by each shipment's id through the inherited
 * two-argument add.
 */
package com.tormelia.box.app.data.stores

import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.data.models.Shipment
import com.tormelia.box.app.data.storage.Cache

class ShipmentCache: Cache<Shipment>() {
    override fun add(value: Shipment): Either<AppError, Shipment> {
        return this.add(value.id, value)
    }
}
