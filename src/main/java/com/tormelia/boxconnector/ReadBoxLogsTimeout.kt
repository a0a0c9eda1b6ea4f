/*
 * Waits 5 s, then fails the log channel with NoResponseReceived, unless it is cancelled during the
 * delay.
 */
package com.tormelia.boxconnector

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

internal class ReadBoxLogsTimeout(
    private val scope: ProducerScope<ByteArray>
) {
    suspend fun run() {
        delay(5000)
        scope.channel.close(TheBoxException.NoResponseReceived)
    }
}
