/*
 * Builds a tracking Retrofit service on the environment's base URL and logs that URL once per
 * instance. It exposes blocking calls for one shipment's tracking history and for the last
 * locations of several shipments.
 */
package com.tormelia.box.app.data.api

import com.google.gson.Gson
import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.common.logTrackingCode
import com.tormelia.box.app.data.Environment
import com.tormelia.box.app.data.api.services.trackingservice.LastLocationResponse
import com.tormelia.box.app.data.api.services.trackingservice.TrackingService
import com.tormelia.box.app.data.models.trackingv2.TrackingHistory
import okhttp3.OkHttpClient

class TrackingClient(client: OkHttpClient, gson: Gson, environment: Environment) {

    private val service =
        createRetrofitClient(client, gson, environment.baseUrl).create(TrackingService::class.java)

    init {
        this.javaClass.logTrackingCode("BaseUrl: ${environment.baseUrl}")
    }

    fun getTrackingHistory(shipmentId: String) = executeApiCall(service.trackingHistory(shipmentId))
    /**
     * The IDs go out as one comma-joined string, so ["A", "B"] is sent as "A,B".
     */
    fun getLastLocation(shipmentIds: List<String>) = executeApiCall(service.lastLocation(shipmentIds.joinToString(",")))

}
