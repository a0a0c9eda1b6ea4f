/*
 * Runs Bluetooth LE scans through the Nordic compat scanner in two ways. scanLeDevice starts or
 * stops an open-ended scan and passes devices that pass theBoxFilter to the registered Callback.
 * scanBox returns a flow that looks for one address and ends on a match, a scan failure or a
 * timeout. Both scans use low-latency mode with a 500 ms report delay, so results arrive only
 * through onBatchScanResults. isScanning tracks only the open-ended scan, and scanBox stops that
 * scan before starting its own.
 */
package com.tormelia.boxconnector

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.ParcelUuid

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.launch

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanRecord
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings

class BleScanner (val context: Context) {
    companion object {
        /**
         * Request code passed to startActivityForResult, so the activity's onActivityResult can
         * match the user's answer to the enable prompt.
         */
        const val REQUEST_ENABLE_BT = 1203
        private val FILTER_UUID: ParcelUuid = ParcelUuid(BleBoxConnector.THEBOX_UUID_SERVICE)
        /**
         * Minimum RSSI in dBm: a result at -60 is dropped, one at -50 is kept.
         */
        private const val FILTER_RSSI: Int = -55
    }
    private val bluetoothAdapter: BluetoothAdapter?
    var isScanning = false
    var callback : Callback? = null
    private var scanner: BluetoothLeScannerCompat? = null
    init {
        val bluetoothManager = context
            .getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager.adapter
    }

    /**
     * Returns false when the device has no Bluetooth adapter; otherwise returns the adapter's
     * current enabled state.
     */
    fun isBluetoothEnabled(): Boolean {
        if(!isBluetoothAvailable()) return false
        if(bluetoothAdapter!!.isEnabled)
            scanner = BluetoothLeScannerCompat.getScanner()
        return bluetoothAdapter.isEnabled
    }

    private fun isBluetoothAvailable(): Boolean {
        return bluetoothAdapter != null
    }

    private fun isDisabled(adapter: BluetoothAdapter): Boolean {
        return !adapter.isEnabled
    }

    /**
     * Shows the system enable prompt only when an adapter exists and is off; the user's choice
     * arrives later in the activity's onActivityResult under REQUEST_ENABLE_BT.
     */
    fun enableBluetooth(activity: Activity): Boolean {
        if (bluetoothAdapter != null && isDisabled(bluetoothAdapter)) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            activity.startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
        }
        return true
    }

    private val scanCallback: ScanCallback = object : ScanCallback() {
        override fun onScanFailed(errorCode: Int) {
            logBleError("onScanFailed $errorCode")
            onIsScanning(false)
        }

        override fun onScanResult(callbackType: Int, result: ScanResult) { //not used, results arrive in batches
        }

        // Forwards each result that passes theBoxFilter to the callback; with no callback set,
        // matches are only logged.
        override fun onBatchScanResults(results: List<ScanResult>) {
            val boxDevices = results.filter { s ->
                theBoxFilter(s)
            }

            boxDevices
                .forEach {
                    logBleInfo(this::class.java, "device discovered ${it.device.address}")
                    callback?.onDeviceDiscovered(it)
                }
        }
    }
    fun scanLeDevice(enable: Boolean) {
        // Repeated calls with the same value return early, so a running scan is not started twice
        // and an idle one is not stopped.
        if (enable == isScanning)
        {
            return
        }

        if (enable) {
            // The flag is set before startScan; if the scan fails, onScanFailed sets it back to
            // false.
            onIsScanning(true)
            val settings = ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setReportDelay(500)
                .setUseHardwareBatchingIfSupported(false)
                .build()
            val scanner = BluetoothLeScannerCompat.getScanner()
            // A null filter list scans all advertisements, so filtering happens in theBoxFilter
            // instead.
            scanner.startScan(null, settings, scanCallback)
        }
        else
        {
            onIsScanning(false)
            val scanner = BluetoothLeScannerCompat.getScanner()
            // Stopping must use the same callback instance that started the scan.
            scanner.stopScan(scanCallback)
        }
    }

    /**
     * Emits at most one TheBox. Closing the channel on a match, on failure or after timeoutInMs
     * ends awaitClose, which stops the scan. A running open-ended scan is stopped here, and its
     * Callback is told, but it is not restarted afterwards.
     */
    fun scanBox(boxAddress: String, timeoutInMs: Long): Flow<TheBox> {
        return callbackFlow {
            if(isScanning) {
                scanLeDevice(false)
            }
            val settings = ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setReportDelay(500)
                .setUseHardwareBatchingIfSupported(false)
                .build()
            val scanner = BluetoothLeScannerCompat.getScanner()
            val scanCallback: ScanCallback = object : ScanCallback() {
                override fun onScanFailed(errorCode: Int) {
                    channel.close(RuntimeException("Scan fail"))
                }

                override fun onScanResult(callbackType: Int, result: ScanResult) { //not used, results arrive in batches
                }

                override fun onBatchScanResults(results: List<ScanResult>) {
                    val boxDevices = results.filter { s ->
                        s.device.address==boxAddress
                    }
                    if(boxDevices.isNotEmpty()) {
                        // trySendBlocking is needed because this callback runs outside the
                        // coroutine; only the first matching result of the batch is sent before
                        // the channel closes.
                        trySendBlocking(TheBox(boxDevices[0]))
                        channel.close()
                    }
                }
            }
            scanner.startScan(null, settings, scanCallback)
            // If a match or failure has already closed the channel, this close has no effect, so
            // the earlier outcome stands.
            launch {
                delay(timeoutInMs)
                channel.close(TheBoxException.BoxNotFound)
            }
            awaitClose {
                logBleDebug("End of scanBox")
                scanner.stopScan(scanCallback)
            }
        }
    }

    /**
     * The only place isScanning changes, which keeps the field and the Callback notification in
     * step.
     */
    private fun onIsScanning(isScanning: Boolean) {
        logBleInfo(this::class.java, "on is scanning $isScanning")
        this.isScanning = isScanning
        callback?.onIsScanning(isScanning)
    }

    /**
     * Rejects results weaker than FILTER_RSSI or without a scan record; accepts only those whose
     * advertised name is exactly "BOX".
     */
    private fun theBoxFilter(s: ScanResult): Boolean {
        if (s.rssi < FILTER_RSSI) return false
        val scanRecord: ScanRecord = s.scanRecord ?: return false
        return scanRecord.deviceName == "BOX"
    }


    //region Interface
    interface Callback {
        fun onDeviceDiscovered(scanResult: ScanResult)
        fun onIsScanning(isScanning: Boolean)
    }
    //endregion

}
