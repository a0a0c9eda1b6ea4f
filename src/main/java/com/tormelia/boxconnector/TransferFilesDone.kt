package com.tormelia.boxconnector

internal class TransferFilesDone(
    private val connector: BleBoxConnector
) : () -> Unit {
    override fun invoke() {
        // Completion hook for file transfer; clears requestRunning on the connector.
        connector.requestRunning = false
        logBleDebug("End of file(s) transfer")
    }
}
