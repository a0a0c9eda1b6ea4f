/*
 * Receives a fully decoded box state together with the device that sent it.
 */
package com.tormelia.boxconnector.readboxstate

import android.bluetooth.BluetoothDevice

interface IReadBoxInfoCallback {
    fun onBoxInfoReceived(device: BluetoothDevice, boxInfo : BoxV2State)
}
