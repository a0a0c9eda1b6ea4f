/*
 * Collects Bluetooth LE packets from a box and keeps the latest box-info and lock-state payloads.
 * Once both are held, it decodes them with parseBoxV2State and passes the result to the subclass's
 * onBoxInfoReceived.
 */
package com.tormelia.boxconnector.readboxstate

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.ble.callback.DataSentCallback
import no.nordicsemi.android.ble.callback.profile.ProfileDataCallback
import no.nordicsemi.android.ble.data.Data

abstract class ReadBoxInfoCallback : ProfileDataCallback, DataSentCallback, IReadBoxInfoCallback {
    /**
     * Neither stored payload is ever cleared, so after the first pair, each further packet of
     * either size is decoded again with the last copy of the other.
     */
    var boxLockState: ByteArray? = null
    var boxInfo: ByteArray? = null


    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        parse(device, data)
    }

    private fun parse(device: BluetoothDevice, data: Data) {
        // 55 bytes carry the box info, 3 bytes the lock state
        if ((data.size() != 55 && data.size() != 3) || data.value == null) {
            onInvalidDataReceived(device, data)
            return
        }
        if (data.size() == 55) {
            boxInfo = data.value
        }

        if (data.size() == 3) {
            boxLockState = data.value
        }

        if (boxLockState != null && boxInfo != null) {
            val boxInfoV2State = parseBoxV2State(boxInfo!!, boxLockState!!)
            onBoxInfoReceived(device, boxInfoV2State)
        }
    }

    override fun onDataSent(device: BluetoothDevice, data: Data) {
        //Do nothing
    }
}
