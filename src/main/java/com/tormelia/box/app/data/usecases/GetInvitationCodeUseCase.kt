/*
 * Asks the shipment API client for the invitation code and returns the client's Either of the
 * response directly; the Unit parameter is ignored.
 */
package com.tormelia.box.app.data.usecases

import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.data.api.ShipmentApiClient
import com.tormelia.box.app.data.api.services.MeInvitationCodeResponse

class GetInvitationCodeUseCase(
    private val shipmentApiClient: ShipmentApiClient
) : UseCase<Unit, Either<AppError, MeInvitationCodeResponse>> {
    override fun execute(parameter: Unit): Either<AppError, MeInvitationCodeResponse> =
        shipmentApiClient.getInviteCode()
}
