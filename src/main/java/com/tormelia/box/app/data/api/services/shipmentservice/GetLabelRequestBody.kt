/*
 * Request body that ShipmentService.getLabel posts to label/get.
 */
package com.tormelia.box.app.data.api.services.shipmentservice

data class GetLabelRequestBody(val id: String, val format:String, val layout:String) {
}
