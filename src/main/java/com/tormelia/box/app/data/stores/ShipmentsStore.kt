/*
 * Keeps shipments fetched from the API in an in-memory cache. It links each original shipment to
 * its return shipment through a database table, and loads shipping labels in two formats, each
 * with its own cache. The refresh flow runs the tracking-code migration, then fetches, filters and
 * caches shipments. The label flows resolve the original and its return from the cache and the
 * database before loading labels for the return. Results travel as Either values through chained
 * map, flatMap and zipWith calls, and clearShipmentStore empties every cache.
 */
package com.tormelia.box.app.data.stores

import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.common.appError
import com.tormelia.box.app.common.flatMap
import com.tormelia.box.app.common.ifThen
import com.tormelia.box.app.common.logData
import com.tormelia.box.app.common.logStackTrace
import com.tormelia.box.app.common.map
import com.tormelia.box.app.common.onErrorNext
import com.tormelia.box.app.common.success
import com.tormelia.box.app.common.zipWith
import com.tormelia.box.app.data.api.ShipmentApiClient
import com.tormelia.box.app.data.models.Label
import com.tormelia.box.app.data.models.LabelFormat
import com.tormelia.box.app.data.models.ReturnShipmentWithLabel
import com.tormelia.box.app.data.models.Shipment
import com.tormelia.box.app.data.models.ShipmentAndReturn
import com.tormelia.box.app.data.models.ShipmentLabel
import com.tormelia.box.app.data.models.ShipmentWithLabel
import com.tormelia.box.app.data.storage.AppDatabase
import com.tormelia.box.app.data.storage.ReturnShipment
import com.tormelia.box.app.data.usecases.MigrateAnonAddedTrackingCodesUseCase

class ShipmentsStore(
    private val shipmentApiClient: ShipmentApiClient,
    private val database: AppDatabase,
    private val migrateTrackingCodes: MigrateAnonAddedTrackingCodesUseCase
) {
    private val cache = ShipmentCache()

    /**
     * Only LLL and PNG have entries, so getValue for any other format throws
     * NoSuchElementException.
     */
    private val labelCache = mapOf(
        LabelFormat.LLL to LabelCache(),
        LabelFormat.PNG to LabelCache()
    )

    fun shipments() = cache.list()

    /**
     * Refreshes with return shipments excluded (the default), then applies the FLASHED filtering
     * to the cached result.
     */
    fun updateAndFilter() = update().flatMap { filterOriginalFlashedReturnShipments(it) }

    fun update(
        includeReturnShipments: Boolean = false
    ): Either<AppError, List<Shipment>> {
        // The shipment fetch is chained onto the migration's result, so the migration is always
        // attempted first.
        return migrateTrackingCodes
            .execute(Unit)
            .flatMap { shipmentApiClient.getMyShipments() }
            .map {
                // With the default false, return shipments are dropped before they reach the
                // cache.
                if(includeReturnShipments) {
                    it.shipments
                } else {
                    it.shipments.filter { shipment -> !shipment.isReturnShipment() }
                }
            }
            .map { it.filter { shipment -> shipment.isDeployedArrivedOrFailed() } }
            .flatMap { cache.add(it) }
    }

    fun get(id: String) = cache.get(id)

    fun loadShipmentAndReturnLabel(
        id: String
    ): Either<AppError, ShipmentWithLabel> {
        logData("loadShipmentAndLabel: $id")
        return getShipmentAndReturnId(id)
            .zipWith { shipmentAndReturn ->
                when {
                    // Labels are loaded for the return shipment's id, not the original's; with no
                    // linked return, ShipmentLabel.EMPTY is used.
                    shipmentAndReturn.hasReturn() -> loadLabels(shipmentAndReturn.returnShipment!!.id)
                    else -> success(ShipmentLabel.EMPTY)
                }
            }
            .map { (shipmentAndReturn, label) -> ShipmentWithLabel(shipmentAndReturn, label) }
    }

    fun loadReturnShipmentAndLabel(
        shipmentId: String
    ): Either<AppError, ReturnShipmentWithLabel> {
        logData("loadReturnShipmentAndLabel: $shipmentId")
        // The given id is looked up in the cache and also used directly for the label requests.
        return get(shipmentId)
            .zipWith { loadLabels(shipmentId) }
            .map { (returnShipment, label) ->
                ReturnShipmentWithLabel(
                    returnShipment,
                    label
                )
            }
    }

    fun createReturnShipmentAndLoadLabels(
        shipment: Shipment
    ): Either<AppError, ShipmentWithLabel> {
        logData("createReturnShipmentAndLoadLabels: ${shipment.id}")
        // A return is only created through the API when none is linked yet; otherwise the linked
        // one is reused and only its labels are loaded.
        return getShipmentAndReturnId(shipment.id)
            .ifThen({ !it.hasReturn() }) { createReturnShipment(shipment) }
            .zipWith { sr -> loadLabels(sr.returnShipment!!.id) }
            .map { (shipmentAndReturn, label) ->
                ShipmentWithLabel(
                    shipmentAndReturn,
                    label
                )
            }
    }

    private fun createReturnShipment(shipment: Shipment): Either<AppError, ShipmentAndReturn> {
        logData("createReturnShipment: ${shipment.id} carrierDeliveryId: ${shipment.carrierDeliveryId()}")
        // The created shipment is cached and then linked to the original in the database, so later
        // calls to getShipmentAndReturnId find it.
        return shipmentApiClient
            .createReturnShipment(shipment.id, "HERMES", shipment.carrierDeliveryId(), "")
            .map { it.shipment }
            .flatMap { cache.add(it) }
            .flatMap { saveReturnShipment(shipment, it) }
            .map { ShipmentAndReturn(shipment, it) }
            .onErrorNext {
                // The error is logged and passed on unchanged.
                it.exception.logStackTrace()
                appError(it)
            }
    }

    fun addShipmentToCache(shipment: Shipment) = cache.add(shipment)

    /**
     * Insert exceptions are returned as a SimpleException error instead of being thrown.
     */
    private fun saveReturnShipment(originalShipment: Shipment, returnShipment: Shipment): Either<AppError, Shipment> {
        logData("saveReturnShipment: ${originalShipment.id} ${returnShipment.id}")
        try {
            database
                .shipmentReturnShipmentDao()
                .insert(ReturnShipment(originalShipment.id, returnShipment.id))
        } catch (e: Exception) {
            return appError(AppError.SimpleException(e))
        }

        return success(returnShipment)
    }

    /**
     * A missing link yields ItemNotFound; a link whose return id is not cached yields whatever
     * error get returns.
     */
    fun getReturnShipment(originalShipmentId: String): Either<AppError, Shipment> {
        logData("trying to get return shipment of: $originalShipmentId")
        return database
            .shipmentReturnShipmentDao()
            .getById(originalShipmentId)
            ?.let {
                logData("foundreturn shipment: ${it.return_id}")
                get(it.return_id)
            } ?: run {
            logData("return item not found: $originalShipmentId")
            appError(AppError.ItemNotFound)
        }
    }

    private fun getShipmentAndReturnId(originalId: String): Either<AppError, ShipmentAndReturn> {
        logData("getShipmentAndReturnId: $originalId")
        // The link is read once, before the cache lookups.
        val shipmentReturnShipment = database.shipmentReturnShipmentDao().getById(originalId)
        logData("Found in DB: $shipmentReturnShipment")
        return get(originalId)
            .zipWith {
                // A missing link and a cache miss for the return both become a null return, so
                // only a missing original makes this call fail.
                shipmentReturnShipment?.let {
                    get(shipmentReturnShipment.return_id).onErrorNext { success(null) }
                } ?: success(null)
            }
            .map { (original, returnShipment) -> ShipmentAndReturn(original, returnShipment) }
    }

    private fun loadLabels(shipmentId: String): Either<AppError, ShipmentLabel> {
        logData("loadLabels: $shipmentId")
        // Both formats are requested, and the LLL and PNG results are combined into one
        // ShipmentLabel.
        return loadLabel(shipmentId, LabelFormat.LLL)
            .zipWith { loadLabel(shipmentId, LabelFormat.PNG) }
            .map { (lll, png) -> ShipmentLabel(lll, png) }
    }

    private fun loadLabel(shipmentId: String, format: LabelFormat): Either<AppError, Label> {
        logData("loadLabel: $shipmentId Format: $format")
        // On a cache miss, the label is fetched from the API and added to that format's cache. A
        // PNG label must also pass loadBitmap, after which the label itself is passed on.
        return labelCache.getValue(format)
            .get(shipmentId)
            .onErrorNext { shipmentApiClient.loadLabel(shipmentId, format).flatMap { labelCache.getValue(format).add(it) } }
            .ifThen({ it.isPNG() }) { label ->
                (label.loadBitmap()).map { label }
            }
    }

    private fun filterOriginalFlashedReturnShipments(shipments: List<Shipment>): Either<AppError, List<Shipment>> = try {
        val returnShipments = database
            .shipmentReturnShipmentDao()
            .getAll()

        val returnShipmentShipmentIds = mutableListOf<String>()

        // Two rules apply. Take original A linked to return R. If R is a return shipment not in
        // FLASHED, R's id is collected and R is removed. If R is in FLASHED, the link's id (A) is
        // collected and A is removed.
        shipments.forEach { shipment ->
            if (shipment.isReturnShipment() && shipment.contractState != "FLASHED") {
                returnShipmentShipmentIds.add(shipment.id)
            }
            returnShipments.forEach { shipmentReturnShipment ->
                if (shipment.id == shipmentReturnShipment.return_id && shipment.contractState == "FLASHED") {
                    returnShipmentShipmentIds.add(shipmentReturnShipment.id)
                }
            }
        }

        val shipmentFiltered = shipments.filterNot { shipment ->
            returnShipmentShipmentIds.contains(shipment.id)
        }
        // Only the shipments whose ids were collected are removed; the order of the rest is kept.
        success(shipmentFiltered)
    } catch (e: Exception) {
        // Any exception, for example from the DAO, is turned into a SimpleException error.
        appError(AppError.SimpleException(e))
    }

    fun markLabelAsSet(shipmentId: String, bleMacAddress: String): Either<AppError, Boolean> {
        logData("markLabelAsSet: $shipmentId bleMacAddress: $bleMacAddress")
        // remove : from mac address
        val result = shipmentApiClient.markLabel(shipmentId, bleMacAddress.replace(":", ""))
        logData("markLabelAsSet Result:")

        // Logging only; the result is returned unchanged.
        when (result) {
            is Either.Error -> (result.a as AppError.ApiError).exception.logStackTrace()
            is Either.Success -> logData("$result")
        }

        return result
    }

    fun clearShipmentStore() {
        // Clears the shipment cache and both format label caches, so the next lookups must go back
        // to the API.
        cache.clear()
        labelCache.forEach { it.value.clear() }
    }
}
