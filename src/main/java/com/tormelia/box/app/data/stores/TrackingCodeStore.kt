/*
 * Registers tracking codes with the shipment API and records them in the local database, along
 * with whether a user was signed in at insertion time. After sign-in,
 * migrateAnonymousAddedTrackingCodes re-sends the codes the DAO reports as added anonymously and
 * updates their stored signedIn flag. Database work is wrapped in try, so exceptions become
 * AppError.SimpleException instead of escaping.
 */
package com.tormelia.box.app.data.stores

import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.common.appError
import com.tormelia.box.app.common.flatMap
import com.tormelia.box.app.common.logTrackingCode
import com.tormelia.box.app.common.map
import com.tormelia.box.app.common.success
import com.tormelia.box.app.data.api.ShipmentApiClient
import com.tormelia.box.app.data.models.Shipment
import com.tormelia.box.app.data.storage.AppDatabase
import com.tormelia.box.app.data.storage.TrackingCode
import com.tormelia.box.app.data.usecases.UserSignedInUseCase

import java.util.regex.Pattern

class TrackingCodeStore(
        private val shipmentApiClient: ShipmentApiClient,
        private val db: AppDatabase,
        private val userSignedIn: UserSignedInUseCase) {

    fun addTrackingCode(trackingCode: String): Either<AppError, Shipment> {
        return this.shipmentApiClient.addTrackingCode(trackingCode)
                .map { it.shipment }
                .map { shipment ->
                    persistTrackingCode(trackingCode, shipment.id)
                    shipment
                }
    }

    fun migrateAnonymousAddedTrackingCodes(): Either<AppError, Boolean> = try {
        // When no user is signed in, nothing is read or sent and the result is success(false).
        if (userSignedIn.execute(Unit)) {
            val trackingCodes = this.db.trackingCodeDao().getAllAddedAnonymous()
            trackingCodes.forEach { code ->
                this.shipmentApiClient.addTrackingCode(code.id).flatMap {
                    updateTrackingCodeSignedIn(code.id, userSignedIn.execute(Unit))
                }
            }
            success(true)
        } else {
            success(false)
        }
    } catch (e: Exception) {
        appError(AppError.SimpleException(e))
    }

    fun getTrackingCodeFromDb(trackingCode: String): Either<AppError, TrackingCode> = try {
        val trackingCodeDao = this.db.trackingCodeDao()
        val existingTrackingCode = trackingCodeDao.getById(trackingCode)
        // A missing row maps to ItemNotFound rather than a null value.
        existingTrackingCode?.let {
            logTrackingCode(javaClass, "TrackingCode: $trackingCode exists: $existingTrackingCode")
            success(existingTrackingCode)
        }
        ?: appError(AppError.ItemNotFound)
    } catch (e: Exception) {
        appError(AppError.SimpleException(e))
    }

    private fun persistTrackingCode(trackingCode: String, shipmentId: String): Either<AppError, Boolean> = try {
        val trackingCodeDao = this.db.trackingCodeDao()
        // signedIn records whether a user was signed in when the code was stored.
        val trackingCodeEntity = TrackingCode(id = trackingCode, shipmentId = shipmentId, signedIn = userSignedIn.execute(Unit))
        trackingCodeDao.insert(trackingCodeEntity)
        success(true)
    } catch (e: Exception) {
        appError(AppError.SimpleException(e))
    }

    private fun updateTrackingCodeSignedIn(trackingCode: String, signed: Boolean): Either<AppError, Boolean> = try {
        val trackingCodeDao = this.db.trackingCodeDao()
        trackingCodeDao.updateSignedIn(trackingCode, signed)
        success(true)
    } catch (e: Exception) {
        appError(AppError.SimpleException(e))
    }

    fun isValidTrackingCodePattern(trackingCode: String): Either<AppError, Boolean> =
            if (Pattern.compile("^[a-zA-Z]{32}\$").matcher(trackingCode).matches()) {
                success(true)
            } else {
                appError(AppError.TrackingCodeMalformed)
            }

}
