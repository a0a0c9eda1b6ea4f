/*
 * Serializable launch arguments giving the shipment id and the box's MAC address.
 */
package com.tormelia.box.app.features.openboxflow

import java.io.Serializable

data class OpenBoxActivityArgs(
  val shipmentId: String,
  val macAddress: String
) : Serializable
