/*
 * Signs the user out after wiping the user's local data. Execute clears the shipment store and the
 * tracking updater's cache, deletes all shipment-tracker and tracking-code rows, and clears the
 * stored token.
 */
package com.tormelia.box.app.data.usecases

import android.app.Activity
import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.data.api.Auth0Authenticator
import com.tormelia.box.app.data.storage.AuthStore
import com.tormelia.box.app.data.storage.ShipmentTrackerDao
import com.tormelia.box.app.data.storage.TrackingCodeDao
import com.tormelia.box.app.data.stores.ShipmentsStore
import com.tormelia.box.app.data.trackingupdates.TrackingUpdater

class SignOutUseCase(
    private val auth0Authenticator: Auth0Authenticator,
    private val authStore: AuthStore,
    private val shipmentsStore: ShipmentsStore,
    private val trackingUpdater: TrackingUpdater,
    private val shipmentTrackerDao: ShipmentTrackerDao,
    private val trackingCodeDao: TrackingCodeDao
) : UseCase<Activity, Either<AppError, Boolean>> {

    override fun execute(parameter: Activity): Either<AppError, Boolean> {
        // These local steps run before logout and return nothing, so they happen even if the
        // logout later fails.
        shipmentsStore.clearShipmentStore()
        trackingUpdater.clearCache()
        shipmentTrackerDao.deleteAll()
        authStore.clearToken()
        trackingCodeDao.deleteAll()
        // The logout result is the only outcome reported to the caller.
        return auth0Authenticator.logout(parameter)
    }
}
