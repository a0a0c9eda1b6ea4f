package com.tormelia.boxconnector

internal class TransferFilesDone(
    private val connector: BleBoxConnector
) : () -> Unit {
    override fun invoke() {
        // Completion hook for file transfer; clears isRequestRunning on the connector.
        connector.isRequestRunning = false
        logBleDebug("End of file(s) transfer")
    }
}
