/*
 * Reads a packet count, fetches that many log packets from the connector, sends the bytes to the
 * producer and closes its channel.
 */
package com.tormelia.boxconnector

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import no.nordicsemi.android.ble.data.Data

internal class ReadBoxLogsSender(
    private val data: Data,
    private val connector: BleBoxConnector,
    private val scope: ProducerScope<ByteArray>
) {
    fun run() {
        val numPacketsAvailable = data.getIntValue(Data.FORMAT_UINT16, 0)
        // getIntValue yields null when the data is shorter than two bytes, and !! then throws.
        val boxLogs = connector.readBoxLogs(numPacketsAvailable!!)
        scope.trySendBlocking(boxLogs)
        scope.channel.close()
    }
}
