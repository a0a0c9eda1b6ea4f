/*
 * Reply from markLabel, carrying the server's label-set flag.
 */
package com.tormelia.box.app.data.api.services.shipmentservice

data class MarkLabelResponseBody(val labelSet: Boolean) {
}
