/*
 * Wraps one tracking code string as an object with a trackingCode field.
 */
package com.tormelia.box.app.data.api.services

data class MeTrackingCodeRequest(
    val trackingCode: String
)
