package com.tormelia.boxconnector

internal class ReadBoxStateDone(
    private val connector: BleBoxConnector
) : () -> Unit {
    override fun invoke() {
        // Completion hook for readBoxState; clears requestRunning on the connector.
        connector.requestRunning = false
        logBleDebug("End of readBoxState")
    }
}
