/*
 * Wraps two Retrofit services: one for shipments under the base URL's shipment v2 path, and one
 * for the user's own data under a separate base URL. Both services are built once at construction
 * from the same authenticated OkHttpClient and Gson, so every call shares those settings. Each
 * public method builds a request body where one is needed and passes the Retrofit Call to
 * executeApiCall or executeApiCallAndExpectNoBody. Some methods then map the body to a model.
 * Those helpers block on execute, so callers must run these methods off the main thread.
 */
package com.tormelia.box.app.data.api

import com.google.gson.Gson
import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.common.map
import com.tormelia.box.app.data.Environment
import com.tormelia.box.app.data.api.services.MeContributionDetailsResponse
import com.tormelia.box.app.data.api.services.MeContributionsResponse
import com.tormelia.box.app.data.api.services.MeInvitationCodeResponse
import com.tormelia.box.app.data.api.services.MeResponse
import com.tormelia.box.app.data.api.services.MeReturnRequest
import com.tormelia.box.app.data.api.services.MeReturnResponse
import com.tormelia.box.app.data.api.services.MeService
import com.tormelia.box.app.data.api.services.MeShipmentsResponse
import com.tormelia.box.app.data.api.services.MeTrackingCodeRequest
import com.tormelia.box.app.data.api.services.MeTrackingCodeResponse
import com.tormelia.box.app.data.api.services.shipmentservice.GetLabelRequestBody
import com.tormelia.box.app.data.api.services.shipmentservice.MarkLabelRequestBody
import com.tormelia.box.app.data.api.services.shipmentservice.PatchContractStateRequestBody
import com.tormelia.box.app.data.api.services.shipmentservice.ShipmentService
import com.tormelia.box.app.data.api.services.shipmentservice.ShipmentStateEvents
import com.tormelia.box.app.data.models.Label
import com.tormelia.box.app.data.models.LabelFormat
import okhttp3.OkHttpClient
import okhttp3.ResponseBody

class ShipmentApiClient (
    private val environment: Environment,
    private val authClient: OkHttpClient,
    private val gson: Gson) {
    private val userAgent = UserAgent()
    private val shipmentService = createShipmentService()
    private val meService = createMeService()

    private fun createShipmentService(): ShipmentService {
        // Retrofit rejects a base URL whose path does not end in '/', so the v2 path keeps its
        // trailing slash and the relative endpoint paths resolve beneath it.
        return createRetrofitClient(authClient, gson, url = "${environment.baseUrl}/shipment/api/v2/").create(ShipmentService::class.java)
    }

    private fun createMeService(): MeService {
        // The Me base URL is used unchanged, so the configured value must itself end with '/'.
        // Otherwise Retrofit's baseUrl throws and constructing this client fails.
        return createRetrofitClient(authClient, gson, url = "${environment.meServiceBaseUrl}").create(MeService::class.java)
    }

    fun getMe() = executeApiCall(meService.me())
    fun getMyShipments() = executeApiCall(shipmentService.meShipments())
    /**
     * The return type is fixed to "RETURN", and the carrier argument fills the carrierCode field.
     */
    fun createReturnShipment(shipmentId:String, carrier:String, carrierDeliveryId:String, createdBy:String) = executeApiCall(shipmentService.meReturn(
        MeReturnRequest(shipmentId = shipmentId, carrierCode = carrier, carrierDeliveryId = carrierDeliveryId, returnType = "RETURN", createdBy = createdBy)
    ))

    /**
     * Any 2xx status gives success(true) whatever the body holds. A non-2xx status gives an
     * ApiError carrying the status code and the error body text.
     */
    fun patchContractStateToArrived(shipmentId: String): Either<AppError.ApiError, Boolean> {
        return executeApiCallAndExpectNoBody(shipmentService.patchShipmentContractState(shipmentId,
            PatchContractStateRequestBody(contractState = "ARRIVED")
        ))
    }

    /**
     * The raw ResponseBody is returned without conversion, so the caller owns it and must read or
     * close it.
     */
    fun getReceivedBinaryCommand(shipmentId: String): Either<AppError.ApiError, ResponseBody> =
        executeApiCall(shipmentService.loadBinaryCommand(shipmentId, "received"))

    fun getContributions() = executeApiCall(meService.meContributions())
    fun getContributions(pageSize: Int, offset: Int) : Either<AppError.ApiError, MeContributionsResponse> = executeApiCall(meService.meContributions(pageSize, offset))
    fun getInviteCode() = executeApiCall(meService.meInvitationCode())
    fun getContributionDetails(contributionId:String) = executeApiCall(meService.meContributionDetails(contributionId))

    fun loadLabel(shipmentId: String, format: LabelFormat) : Either<AppError.ApiError, Label> =
        executeApiCall(
        shipmentService.getLabel(GetLabelRequestBody(shipmentId, format.name, ""))).map {
            // Pairs the requested shipmentId and format with the label field from the response.
            Label(shipmentId,it.label, format, "")
        }

    /**
     * Sends the box's BLE address with the flag set to true, and reduces the response to its
     * labelSet value.
     */
    fun markLabel(shipmentId:String, bleMacAddress: String) : Either<AppError.ApiError, Boolean> =
        executeApiCall(shipmentService.markLabel(
                MarkLabelRequestBody(shipmentId = shipmentId, boxBleAddress = bleMacAddress, true))
            ).map {
                it.labelSet
        }

    fun addTrackingCode(trackingCode:String) = executeApiCall(shipmentService.meTrackingCode(MeTrackingCodeRequest(trackingCode)))

    fun getShipmentStateEvents(shipmentId: String, pageSize: Int, offset: Int): Either<AppError.ApiError, ShipmentStateEvents> =
        executeApiCall(shipmentService.getShipmentStateEvents(shipmentId, pageSize, offset))

}
