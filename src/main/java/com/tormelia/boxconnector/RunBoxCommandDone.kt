package com.tormelia.boxconnector

internal class RunBoxCommandDone(
    private val connector: BleBoxConnector
) : () -> Unit {
    override fun invoke() {
        // Completion hook for runBoxCommand; clears isRequestRunning on the connector.
        connector.isRequestRunning = false
        logBleDebug("End of runBoxCommand")
    }
}
