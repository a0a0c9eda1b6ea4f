/*
 * Waits 20 s, then fails the command channel with NoResponseReceived, unless it is cancelled
 * during the delay.
 */
package com.tormelia.boxconnector

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

internal class RunBoxCommandTimeout(
    private val scope: ProducerScope<Unit>
) {
    suspend fun run() {
        delay(20000)
        scope.channel.close(TheBoxException.NoResponseReceived)
    }
}
