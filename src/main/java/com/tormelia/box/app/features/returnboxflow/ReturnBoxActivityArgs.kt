/*
 * Serializable holder that carries the shipment id into the return box flow.
 */
package com.tormelia.box.app.features.returnboxflow

import java.io.Serializable

data class ReturnBoxActivityArgs(val shipmentId: String) : Serializable
