/*
 * Stores Label values in the shared Cache, keying each one by its id through the two-argument add.
 */
package com.tormelia.box.app.data.stores

import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.data.models.Label
import com.tormelia.box.app.data.storage.Cache

class LabelCache: Cache<Label>() {

    override fun add(value: Label): Either<AppError, Label> {
        return this.add(value.id, value)
    }
}
