package com.tormelia.boxconnector

internal class RunBoxCommandDone(
    private val connector: BleBoxConnector
) : () -> Unit {
    override fun invoke() {
        // Completion hook for runBoxCommand; clears requestRunning on the connector.
        connector.requestRunning = false
        logBleDebug("End of runBoxCommand")
    }
}
