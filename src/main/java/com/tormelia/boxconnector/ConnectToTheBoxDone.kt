package com.tormelia.boxconnector

internal class ConnectToTheBoxDone(
    private val connector: BleBoxConnector
) : () -> Unit {
    override fun invoke() {
        // Completion hook for connectToTheBox; clears isRequestRunning on the connector.
        connector.isRequestRunning = false
        logBleDebug("End of connectToTheBox")
    }
}
