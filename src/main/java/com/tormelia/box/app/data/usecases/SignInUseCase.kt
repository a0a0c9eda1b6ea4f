/*
 * Signs the user in through the authenticator and then refreshes the shipment store, yielding true
 * once both steps succeed.
 */
package com.tormelia.box.app.data.usecases

import android.app.Activity
import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.common.flatMap
import com.tormelia.box.app.common.map
import com.tormelia.box.app.data.api.Auth0Authenticator
import com.tormelia.box.app.data.stores.ShipmentsStore

class SignInUseCase(
    private val auth0Authenticator: Auth0Authenticator,
    private val shipmentsStore: ShipmentsStore
) : UseCase<Activity, Either<AppError, Boolean>> {

    override fun execute(parameter: Activity): Either<AppError, Boolean> {
        // The Activity is passed to signIn; the store update is chained after it, and map turns
        // its result into true.
        return auth0Authenticator.signIn(parameter).flatMap { shipmentsStore.update() }.map { true }
    }
}
