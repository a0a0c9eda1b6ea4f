/*
 * Body for markLabel's PATCH to label/mark, flagging a shipment's label.
 */
package com.tormelia.box.app.data.api.services.shipmentservice

data class MarkLabelRequestBody(val shipmentId: String, val boxBleAddress: String, val labelSet: Boolean) {
}
