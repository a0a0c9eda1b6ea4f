package com.tormelia.boxconnector

internal class ConnectToTheBoxDone(
    private val connector: BleBoxConnector
) : () -> Unit {
    override fun invoke() {
        // Completion hook for connectToTheBox; clears requestRunning on the connector.
        connector.requestRunning = false
        logBleDebug("End of connectToTheBox")
    }
}
