/*
 * Fetches the MeResponse through the shipment API client's getMe and passes the Either through
 * unchanged; the Unit parameter carries no input.
 */
package com.tormelia.box.app.data.usecases

import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.data.api.ShipmentApiClient
import com.tormelia.box.app.data.api.services.MeResponse

class GetMeUseCase(
    private val shipmentApiClient: ShipmentApiClient
) : UseCase<Unit, Either<AppError, MeResponse>> {
    override fun execute(parameter: Unit): Either<AppError, MeResponse> =
        shipmentApiClient.getMe()
}
