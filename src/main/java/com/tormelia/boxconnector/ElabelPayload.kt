/*
 * Immutable e-label payload: the image text and its format label.
 */
package com.tormelia.boxconnector

data class ElabelPayload(val format: String, val image: String)
