/*
 * Builds a Retrofit LPVillageService from the given OkHttp client, Gson and the environment's base
 * URL, and offers a shop-location lookup that returns either the response or an ApiError.
 */
package com.tormelia.box.app.data.api

import com.google.gson.Gson
import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.data.Environment
import com.tormelia.box.app.data.api.services.lpvillageservice.GetShopsResponse
import com.tormelia.box.app.data.api.services.lpvillageservice.LPVillageService
import okhttp3.OkHttpClient

class LPVillageApiClient constructor(val client: OkHttpClient, gson: Gson, val environment: Environment) {
    /**
     * The service is created once, when the client is constructed, and reused by every call.
     */
    private val service: LPVillageService = createRetrofitClient(client, gson, environment.baseUrl).create(LPVillageService::class.java)

    fun getShopsLocations(
        radiusInMeters: Int,
        latitude: Double,
        longitude: Double
    ): Either<AppError.ApiError, GetShopsResponse> = executeApiCall(service.getShopsLocations(radiusInMeters, latitude, longitude))
}
