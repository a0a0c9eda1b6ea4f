package com.tormelia.box.app.data.api.services.shipmentservice

/**
 * Reply of the label/get POST: the label's content in the requested format.
 */
data class GetLabelResponseBody(val label: String)
