/*
 * Waits 2 s, then fails the state channel with NoResponseReceived. If the channel is already
 * closed, close has no effect.
 */
package com.tormelia.boxconnector

import com.tormelia.boxconnector.readboxstate.BoxV2State
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

internal class ReadBoxStateTimeout(
    private val scope: ProducerScope<BoxV2State>
) {
    suspend fun run() {
        delay(2000)
        scope.channel.close(TheBoxException.NoResponseReceived)
    }
}
