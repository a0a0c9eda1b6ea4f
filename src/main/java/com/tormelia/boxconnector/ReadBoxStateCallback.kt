/*
 * Turns the box-info callback into a single-result producer. A valid state is sent and the channel
 * is closed normally. Invalid data closes it with InvalidResponseReceived.
 */
package com.tormelia.boxconnector

import android.bluetooth.BluetoothDevice
import com.tormelia.boxconnector.readboxstate.BoxV2State
import com.tormelia.boxconnector.readboxstate.ReadBoxInfoCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import no.nordicsemi.android.ble.data.Data

class ReadBoxStateCallback(
    private val scope: ProducerScope<BoxV2State>
) : ReadBoxInfoCallback() {
    override fun onBoxInfoReceived(
        device: BluetoothDevice,
        boxInfo: BoxV2State
    ) {
        // trySendBlocking blocks the callback thread until the value is buffered or the channel is
        // closed.
        scope.trySendBlocking(boxInfo)
        scope.channel.close()
    }

    override fun onInvalidDataReceived(
        device: BluetoothDevice,
        data: Data
    ) {
        // The base handler runs before the channel is failed.
        super.onInvalidDataReceived(device, data)
        scope.channel.close(TheBoxException.InvalidResponseReceived)
    }
}
