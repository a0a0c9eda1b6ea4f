package com.tormelia.boxconnector.transmitfile

import android.bluetooth.BluetoothDevice
import com.tormelia.boxconnector.logBleDebug
import no.nordicsemi.android.ble.callback.profile.ProfileDataCallback
import no.nordicsemi.android.ble.data.Data

class FileTransmissionAdapter(
    val callback: Callback
) : ProfileDataCallback {

    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        logBleDebug("onDataReceived:${data}")
        parse(device, data)
    }

    private fun parse(device: BluetoothDevice, data: Data) {
        // Only a single-byte notification is parsed. Anything else goes to onInvalidDataReceived
        // and never reaches the callback.
        if (data.size() != 1 || data.value == null) {
            // A valid notification is exactly one byte with a value
            onInvalidDataReceived(device, data)
        } else {
            // The byte is read as signed, so a status of -2 arrives as -2, not 254, which matches
            // the FileTransmissionException codes.
            val progressFlag = data.getByte(0)?.toInt()
            when (progressFlag) {
                1 -> {
                    // One block of the file has been received by the box
                    this.callback.onBlockSentToTheBox()
                }
                2 -> {
                    // The whole file has been processed by the box
                    this.callback.onFileTransferDone()
                }
                null -> {// nothing to do here
                }
                else -> {
                    // Any flag other than 1 or 2 is treated as an error code sent by the box.
                    callback.onError(FileTransmissionException.from(progressFlag))
                }
            }
        }
    }

    interface Callback {
        fun onBlockSentToTheBox()

        fun onFileTransferDone()

        fun onError(error: FileTransmissionException)
    }
}
