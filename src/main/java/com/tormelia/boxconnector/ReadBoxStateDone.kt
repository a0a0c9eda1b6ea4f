package com.tormelia.boxconnector

internal class ReadBoxStateDone(
    private val connector: BleBoxConnector
) : () -> Unit {
    override fun invoke() {
        // Completion hook for readBoxState; clears isRequestRunning on the connector.
        connector.isRequestRunning = false
        logBleDebug("End of readBoxState")
    }
}
