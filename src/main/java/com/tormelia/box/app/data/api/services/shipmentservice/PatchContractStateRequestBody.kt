/*
 * Body for patchShipmentContractState; only contractState is required, others have defaults.
 */
package com.tormelia.box.app.data.api.services.shipmentservice

data class PatchContractStateRequestBody(

        val bleMacAddress: String = "",

        val contractState: String,

        val partnerId: String = "") {

}
