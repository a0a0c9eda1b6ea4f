/*
 * Maps a shipment's raw contract state to its display text by comparing it against each
 * ContractState's apiValue.
 */
package com.tormelia.box.app.common.utils

import android.content.Context
import com.tormelia.box.app.R
import com.tormelia.box.app.data.models.ContractState
import com.tormelia.box.app.data.models.Shipment

object LocalizationUtils {

    fun contractStateToLocalizedString(shipment: Shipment, context: Context): String {
        val contractState = shipment.contractState
        // Invalid, draft, purchased and any unmatched state all give an empty string, while error
        // gives the fixed untranslated text ERROR.
        return if (contractState == ContractState.INVALID.apiValue ||
            contractState == ContractState.DRAFT.apiValue ||
            contractState == ContractState.PURCHASED.apiValue) {
            ""
        } else if (contractState == ContractState.DEPLOYED.apiValue) {
            context.getString(R.string.App_Shipment_InDelivery)
        } else if (contractState == ContractState.ARRIVED.apiValue) {
            context.getString(R.string.App_Shipment_Delivered)
        } else if(contractState == ContractState.ERROR.apiValue) {
            "ERROR"
        } else {
            ""
        }
    }
}
