package com.tormelia.boxconnector

import android.bluetooth.BluetoothDevice
import android.os.ParcelUuid
import com.tormelia.boxconnector.readboxstate.RevisionString
import no.nordicsemi.android.support.v18.scanner.ScanResult

/**
 * A box seen by a scan. Two boxes are equal when they have the same address. The firmware version
 * comes from the service data the box advertises under its service UUID, "0.0.0" when there is none.
 */
class TheBox(scanResult: ScanResult) {
    val device: BluetoothDevice = scanResult.device
    val address: String get() = device.address
    var firmwareVersion: String = ""
        private set

    init {
        update(scanResult)
    }

    fun matches(scanResult: ScanResult) = scanResult.device.address == address

    fun update(scanResult: ScanResult) {
        val serviceData = scanResult.scanRecord?.getServiceData(ParcelUuid(BleBoxConnector.THEBOX_UUID_SERVICE))
        firmwareVersion = RevisionString(serviceData ?: ByteArray(0)).value
    }

    override fun equals(other: Any?) = other is TheBox && other.address == address

    override fun hashCode() = address.hashCode()
}
