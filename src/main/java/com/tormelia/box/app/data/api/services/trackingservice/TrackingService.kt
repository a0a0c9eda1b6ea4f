/*
 * Declares the tracking API's Retrofit GET endpoints; each returns an unexecuted Call that the
 * caller must execute or enqueue.
 */
package com.tormelia.box.app.data.api.services.trackingservice

import com.tormelia.box.app.data.models.trackingv2.TrackingHistory
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface TrackingService {

    /**
     * With encoded = true, Retrofit sends shipmentIds without escaping it, so the caller must
     * pre-encode the string.
     */
    @GET("/tracking/api/v2/shipments/last-location")
    @Headers("Content-Type: application/json")
    fun lastLocation(
        @Query(value = "shipmentIds", encoded = true) shipmentIds: String
    ): Call<LastLocationResponse>

    @GET("/tracking/api/v2/shipments/{shipmentId}/tracking-history")
    @Headers("Content-Type: application/json")
    fun trackingHistory(
        @Path(value = "shipmentId") shipmentId: String
    ): Call<TrackingHistory>
}
