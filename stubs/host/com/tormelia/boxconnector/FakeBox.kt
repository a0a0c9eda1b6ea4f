// Stand-in for the physical box, a Bluetooth device that can't be had here: on Robolectric's Bluetooth shadows it
// advertises as a box, takes GATT connections and serves the box service, answering box-info, command, file
// transfer and log requests as the box does, for the box connector's tests and the open-box flow.
package com.tormelia.boxconnector

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Handler
import android.os.Looper
import com.tormelia.boxconnector.BleBoxConnector.Companion.BLOCK_WRITE_CTRL_UUID
import com.tormelia.boxconnector.BleBoxConnector.Companion.BOX_COMMAND_UUID
import com.tormelia.boxconnector.BleBoxConnector.Companion.BOX_INFO_UUID
import com.tormelia.boxconnector.BleBoxConnector.Companion.FILE_WRITE_BUFFER_UUID
import com.tormelia.boxconnector.BleBoxConnector.Companion.FILE_WRITE_CTRL_UUID
import com.tormelia.boxconnector.BleBoxConnector.Companion.FILE_WRITE_STATUS_UUID
import com.tormelia.boxconnector.BleBoxConnector.Companion.OTA_UPDATE_UUID
import com.tormelia.boxconnector.BleBoxConnector.Companion.READ_LOG_UUID
import com.tormelia.boxconnector.BleBoxConnector.Companion.THEBOX_UUID_SERVICE
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.UUID
import org.robolectric.Shadows.shadowOf

/**
 * The box, on Robolectric's Bluetooth shadows: it advertises, accepts GATT connections (or, when not
 * [reachable], fails them as Android does for a device out of reach), serves the box service and answers writes
 * the way the box does. It records what it received.
 */
class FakeBox(val address: String, name: String = "BOX", rssi: Int = -50, firmware: ByteArray = byteArrayOf(7, 5, 1)) {
    var reachable = true
    var answersInfo = true
    var boxInfo = ByteArray(55)
    var lockState = byteArrayOf(0, 7, 2)
    var commandReply = byteArrayOf(1, 0, 0)
    /** The lock state the box takes when it accepts a command (the received command unlocks it); null keeps it. */
    var lockStateAfterCommand: ByteArray? = null
    /** Status sent for each complete block; 1 is "block ok", a negative value an error code. */
    var blockStatus: Byte = 1
    var logs = ByteArray(0)

    val commands = mutableListOf<ByteArray>()
    val fileHeaders = mutableListOf<ByteArray>()
    val blockHeaders = mutableListOf<ByteArray>()
    val files = mutableListOf<ByteArrayOutputStream>()
    private var block = ByteArrayOutputStream()

    private val main = Handler(Looper.getMainLooper())
    private val adapter = BluetoothAdapter.getDefaultAdapter()
    private val device = adapter.getRemoteDevice(address)

    init {
        val record = byteArrayOf(2, 1, 6, (name.length + 1).toByte(), 9) + name.toByteArray() +
            byteArrayOf((3 + firmware.size).toByte(), 0x16, 0, 0) + firmware
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, ScanRecord.parseFromBytes(record), rssi, 0))
        shadowOf(device).setGattConnectionInterceptor { gatt -> serve(gatt) }
    }

    private fun serve(gatt: BluetoothGatt) {
        val shadow = shadowOf(gatt)
        val service = BluetoothGattService(THEBOX_UUID_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        listOf(BOX_INFO_UUID, FILE_WRITE_CTRL_UUID, BLOCK_WRITE_CTRL_UUID, FILE_WRITE_BUFFER_UUID, FILE_WRITE_STATUS_UUID,
            BOX_COMMAND_UUID, OTA_UPDATE_UUID, READ_LOG_UUID).forEach { uuid ->
            val characteristic = BluetoothGattCharacteristic(uuid, 0x1E, 0x11) // read, write (both kinds), notify
            characteristic.addDescriptor(BluetoothGattDescriptor(CCCD, 0x11))
            service.addCharacteristic(characteristic)
            shadow.allowCharacteristicNotification(characteristic)
        }
        service.getCharacteristic(BOX_COMMAND_UUID).value = lockState // the shadow answers no read of a characteristic without value
        shadow.addDiscoverableService(service)
        val app = shadow.gattCallback
        // Android calls the app's callback later, from another thread: here through the main looper.
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, state: Int) {
                main.post { app.onConnectionStateChange(g, status, state) }
            }
            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) {
                main.post { app.onServicesDiscovered(g, status) }
            }
            override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) {
                main.post { app.onMtuChanged(g, mtu, status) }
            }
            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) {
                main.post { app.onDescriptorWrite(g, d, status) }
            }
            override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray?, status: Int) {
                c.value = if (c.uuid == BOX_COMMAND_UUID) lockState else logs
                main.post { app.onCharacteristicRead(g, c, status) }
            }
            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                val written = c.value.copyOf()
                main.post { app.onCharacteristicWrite(g, c, status) }
                answer(c.uuid, written) { uuid, reply ->
                    val notified = service.getCharacteristic(uuid)
                    main.post { notified.value = reply; app.onCharacteristicChanged(g, notified) }
                }
            }
        })
        main.post { if (reachable) gatt.connect() else app.onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED) }
    }

    private fun answer(uuid: UUID, written: ByteArray, notify: (UUID, ByteArray) -> Unit) {
        when (uuid) {
            BOX_INFO_UUID -> if (answersInfo && written.contentEquals(byteArrayOf(1))) notify(BOX_INFO_UUID, boxInfo)
            BOX_COMMAND_UUID -> {
                commands += written
                if (commandReply[0] == 1.toByte()) lockStateAfterCommand?.let { lockState = it }
                notify(BOX_COMMAND_UUID, commandReply)
            }
            FILE_WRITE_CTRL_UUID -> { fileHeaders += written; files += ByteArrayOutputStream() }
            BLOCK_WRITE_CTRL_UUID -> { blockHeaders += written; block = ByteArrayOutputStream() }
            FILE_WRITE_BUFFER_UUID -> {
                block.write(written)
                if (block.size() == ByteBuffer.wrap(blockHeaders.last()).short.toInt()) {
                    files.last().write(block.toByteArray())
                    notify(FILE_WRITE_STATUS_UUID, byteArrayOf(blockStatus))
                    if (files.last().size() == ByteBuffer.wrap(fileHeaders.last()).int) notify(FILE_WRITE_STATUS_UUID, byteArrayOf(2))
                }
            }
            READ_LOG_UUID -> notify(READ_LOG_UUID, byteArrayOf(logs.size.toByte(), (logs.size shr 8).toByte()))
        }
    }

    companion object {
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
