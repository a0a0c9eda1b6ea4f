package com.tormelia.boxconnector

/**
 * Errors of the box jobs. The shared cases are singleton objects, so callers can match them with `is`.
 */
open class TheBoxException(message: String) : Exception(message) {
    object ConnectionFailError : TheBoxException("Connection to the BOX failed")
    object InvalidResponseReceived : TheBoxException("Invalid response received from the BOX")
    object NoResponseReceived : TheBoxException("No response received from the BOX")
    object BoxNotFound : TheBoxException("BOX not found")
}
