/*
 * Retrofit interface for the shipment HTTP endpoints: listing the user's own and tracked
 * shipments, paging a shipment's state events, streaming binary commands, patching contract state,
 * creating returns and tracking codes, and fetching or marking labels. Each method returns an
 * unexecuted Retrofit Call, so callers choose execute or enqueue and handle failures themselves.
 * Paths are relative to the base URL of whichever Retrofit instance creates the service.
 */
package com.tormelia.box.app.data.api.services.shipmentservice

import com.tormelia.box.app.data.api.services.MeReturnRequest
import com.tormelia.box.app.data.api.services.MeReturnResponse
import com.tormelia.box.app.data.api.services.MeShipmentsResponse
import com.tormelia.box.app.data.api.services.MeTrackedShipmentsResponseBody
import com.tormelia.box.app.data.api.services.MeTrackingCodeRequest
import com.tormelia.box.app.data.api.services.MeTrackingCodeResponse

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Streaming

interface ShipmentService {

    @GET("me/shipments")
    fun meShipments(): Call<MeShipmentsResponse>

    /**
     * Pages through events with pageSize and offset; the reply echoes both plus count and total,
     * from which the next offset can be worked out.
     */
    @GET("shipments/{shipmentId}/state-events")
    fun getShipmentStateEvents(
            @retrofit2.http.Path("shipmentId") shipmentId: String,
            @retrofit2.http.Query("pageSize") pageSize: Int,
            @retrofit2.http.Query("offset") offset: Int): Call<ShipmentStateEvents>

    /**
     * Api to binary command by type
     */
    @Headers("Content-Type: application/octet-stream")
    @Streaming
    @GET("shipments/{shipmentId}/command/{commandType}")
    fun loadBinaryCommand(@retrofit2.http.Path("shipmentId") shipmentId: String,
                          @retrofit2.http.Path("commandType") commandType: String): Call<ResponseBody>

    /**
     * Returns Call<Void>, so success is judged by the HTTP status alone and no body is parsed.
     */
    @PATCH("shipments/{shipmentId}/contract-state")
    fun patchShipmentContractState(
            @retrofit2.http.Path("shipmentId") shipmentId: String,
            @retrofit2.http.Body body: PatchContractStateRequestBody): Call<Void>

    @GET("me/tracked-shipments")
    fun meTrackedShipments(): Call<MeTrackedShipmentsResponseBody>

    @POST("me/return")
    fun meReturn(@Body request: MeReturnRequest): Call<MeReturnResponse>

    @POST("me/tracking_code")
    fun meTrackingCode(@Body request: MeTrackingCodeRequest): Call<MeTrackingCodeResponse>


    @Headers("Content-Type: application/json")
    @POST("label/get")
    fun getLabel(@Body getLabel: GetLabelRequestBody): Call<GetLabelResponseBody>

    @Headers("Content-Type: application/json")
    @PATCH("label/mark")
    fun markLabel(@Body body: MarkLabelRequestBody): Call<MarkLabelResponseBody>
}
