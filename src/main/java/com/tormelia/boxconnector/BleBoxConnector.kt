/*
 * Connects to one box over Bluetooth LE and exposes each box operation (connect, state read,
 * command, file transfer, OTA trigger, log read) as a cold Flow built with callbackFlow. Each flow
 * body must run on the single thread behind bleDispatcher, which assertBleThread checks, and it
 * enqueues GATT requests that the manager's queue runs in order. The GATT callback caches the
 * service's characteristics on connection and clears them on invalidation, so each operation first
 * checks the characteristics it needs. Box answers arrive as notifications that complete or fail
 * the flow, and a timeout coroutine or main-looper runnable can also close it. The
 * isRequestRunning flag keeps connect, state read, command and transfer from overlapping.
 */
package com.tormelia.boxconnector

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
import android.bluetooth.BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.tormelia.boxconnector.readboxstate.BoxV2State
import com.tormelia.boxconnector.transmitElabels.OutgoingShipmentActivationCommand
import com.tormelia.boxconnector.transmitElabels.TransmitELabelsProcess
import com.tormelia.boxconnector.transmitfile.FileTransmissionAdapter
import com.tormelia.boxconnector.transmitfile.FileTransmissionData
import com.tormelia.boxconnector.transmitfile.TransmitFilesProcess
import com.tormelia.boxconnector.writeCommand.WriteCommandException
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import no.nordicsemi.android.ble.ConnectRequest
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.livedata.ObservableBleManager

class BleBoxConnector(
    context: Context
) : ObservableBleManager(context) {
    /**
     * assertBleThread compares the current thread's name with BLE_THREAD_NAME, so the flows below
     * must be collected with their bodies running on this dispatcher's thread.
     */
    val bleDispatcher: CoroutineDispatcher = newSingleThreadExecutor(BLE_THREAD_NAME).asCoroutineDispatcher()

    /**
     * This is the single-slot guard for connect, readBoxState, runBoxCommand and transferFiles.
     * Each of them throws while it is true. It is reset in their awaitClose blocks, when the box
     * reports the last file of a transfer done, in disconnectFromTheBox and when the OTA
     * disconnect finishes.
     */
    var isRequestRunning = false
    /**
     * connectToTheBox compares the requested box with this one to decide whether to drop the
     * existing link, and startOta reads its firmwareVersion, so it must be set before startOta
     * runs.
     */
    var selectedBox: TheBox? = null
    /**
     * Non-null only while connectToTheBox is awaiting a connection attempt; disconnectFromTheBox
     * then cancels this pending attempt instead of disconnecting.
     */
    private var connectRequest: ConnectRequest? = null
    /**
     * Set when disconnectFromTheBox cancels a pending connect, so the failure thrown by the
     * cancelled attempt closes the connect flow normally instead of retrying or reporting
     * ConnectionFailError.
     */
    var isConnectionWasCancelled = false

    /**
     * The cached characteristics are filled in isRequiredServiceSupported and nulled in
     * onServicesInvalidated; a null value means there is no usable connection for that operation.
     */
    private var boxInfoCharacteristic: BluetoothGattCharacteristic? = null
    private var fileWriteCtrlCharacteristic: BluetoothGattCharacteristic? = null
    internal var fileWriteBlockCtrlCharacteristic: BluetoothGattCharacteristic? = null
    private var fileWriteDataCharacteristic: BluetoothGattCharacteristic? = null
    private var fileWriteStatusCharacteristic: BluetoothGattCharacteristic? = null
    private var boxCmdCharacteristic: BluetoothGattCharacteristic? = null
    private var otaUpdateCharacteristic: BluetoothGattCharacteristic? = null
    private var readLogCharacteristic: BluetoothGattCharacteristic? = null

    companion object {
        const val EXTRA_ARG = "SELECTED_BOX"
        const val BLE_THREAD_NAME = "BLE_THREAD"
        /**
         * Requested in initialize; if the box accepts 247, each packet can carry 244 bytes of
         * payload after the 3-byte ATT header, and split in sendBlock uses that size.
         */
        const val MAX_MTU = 247

        val THEBOX_UUID_SERVICE = UUID.fromString("00000000-0000-1000-8000-00805f9b34fb")
        val FILE_WRITE_CTRL_UUID = UUID.fromString("00000e01-0000-1000-8000-00805f9b34fb")
        val BLOCK_WRITE_CTRL_UUID = UUID.fromString("00000e05-0000-1000-8000-00805f9b34fb")
        val FILE_WRITE_BUFFER_UUID = UUID.fromString("00000e02-0000-1000-8000-00805f9b34fb")
        val FILE_WRITE_STATUS_UUID = UUID.fromString("00000e03-0000-1000-8000-00805f9b34fb")
        val BOX_INFO_UUID = UUID.fromString("00000401-0000-1000-8000-00805f9b34fb")
        val BOX_COMMAND_UUID = UUID.fromString("00000301-0000-1000-8000-00805f9b34fb")
        val OTA_UPDATE_UUID = UUID.fromString("00000f01-0000-1000-8000-00805f9b34fb")
        val READ_LOG_UUID = UUID.fromString("00001001-0000-1000-8000-00805f9b34fb")
        val BLE_CFG_BOX_ATTRIBUTE_SCREEN_CTRL_UUID = UUID.fromString("00000804-0000-1000-8000-00805f9b34fb")

        val WEIGHT_MEASURE_UUID = UUID.fromString("00000201-0000-1000-8000-00805f9b34fb")

        /**
         * Delay in milliseconds before the runnable posted by transferFiles fires and closes the
         * flow with NoResponseReceived.
         */
        const val TRANFER_ELABEL_BLOCK_TIMEOUT: Long = 4000
        const val TRANFER_ELABEL_FILE_WRITE_TIMEOUT: Long = 10_000
    }

    override fun getGattCallback() = BoxBLEManagerGattCallback()

    protected inner class BoxBLEManagerGattCallback : BleManagerGattCallback() {

        override fun initialize() {
            super.initialize()
            // The MTU request is queued during connection setup.
            requestMtu(MAX_MTU).enqueue()
        }

        // Nulling every cached characteristic makes each operation's null guard throw until a new
        // connection finds them again.
        override fun onServicesInvalidated() {
            boxInfoCharacteristic = null
            fileWriteCtrlCharacteristic = null
            fileWriteBlockCtrlCharacteristic = null
            fileWriteDataCharacteristic = null
            fileWriteStatusCharacteristic = null
            boxCmdCharacteristic = null
            otaUpdateCharacteristic = null
            readLogCharacteristic = null
        }

        // The device is reported as supported only when all eight characteristics were found; if
        // the service is absent the fields are not assigned and keep whatever
        // onServicesInvalidated left.
        override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
            val service = gatt.getService(THEBOX_UUID_SERVICE)
            if (service != null) {
                service.characteristics.forEach {
                    logBleDebug("Characteristic for service: ${it.uuid}")
                }
                boxInfoCharacteristic = service.getCharacteristic(BOX_INFO_UUID)
                fileWriteCtrlCharacteristic = service.getCharacteristic(FILE_WRITE_CTRL_UUID)
                fileWriteBlockCtrlCharacteristic = service.getCharacteristic(BLOCK_WRITE_CTRL_UUID)
                fileWriteDataCharacteristic = service.getCharacteristic(FILE_WRITE_BUFFER_UUID)
                fileWriteStatusCharacteristic = service.getCharacteristic(FILE_WRITE_STATUS_UUID)
                boxCmdCharacteristic = service.getCharacteristic(BOX_COMMAND_UUID)
                otaUpdateCharacteristic = service.getCharacteristic(OTA_UPDATE_UUID)
                readLogCharacteristic = service.getCharacteristic(READ_LOG_UUID)
            }
            return !(boxInfoCharacteristic == null ||
                    fileWriteCtrlCharacteristic == null ||
                    fileWriteBlockCtrlCharacteristic == null ||
                    fileWriteDataCharacteristic == null ||
                    fileWriteStatusCharacteristic == null ||
                    boxCmdCharacteristic == null ||
                    otaUpdateCharacteristic == null ||
                    readLogCharacteristic == null)
        }
    }

    /**
     * Emits one Unit once the link is up, then completes; it fails with ConnectionFailError after
     * two rounds of attempts, or completes without a value when disconnectFromTheBox cancelled the
     * attempt.
     */
    fun connectToTheBox(theBox: TheBox) = callbackFlow<Unit> {
        assertBleThread()
        // Throwing before setting the flag leaves it owned by the request already running, and the
        // exception fails this collector's flow.
        if (isRequestRunning) throw RuntimeException("Connect request already running !")
        isRequestRunning = true
        isConnectionWasCancelled = false
        logBleDebug("Connect from ${Thread.currentThread().name}")
        // Kill connection if the selectedBox is a different box, waiting until the link is down
        if (theBox != selectedBox && isConnected) {
            // Awaiting the disconnect keeps the new connect from being issued while the old link
            // is still up, because isConnected is checked again just below.
            disconnect().await()
        }
        selectedBox = theBox
        // Connect if we are not already connected
        if (isConnected) {
            // Already connected to this same box, so success is reported without a new connect
            // request.
            trySendBlocking(Unit)
            close()
        } else {
            try {
                // First round: up to 6 retries 100 ms apart, using a direct connection rather than
                // background auto-connect.
                connectRequest = connect(selectedBox!!.device)
                    .retry(6, 100)
                    .useAutoConnect(false)
                connectRequest?.await()
                trySendBlocking(Unit)
                close()
            } catch (e: Exception) {
                logBleError("Error: $e")
                // Could be already disconnected after failed connection attempt or canceled connection
                if (isConnectionWasCancelled) {
                    close()
                } else {
                    // Second round: 2 retries 500 ms apart, giving the device longer gaps than the
                    // first round did.
                    try {
                        connectRequest = connect(selectedBox!!.device)
                            .retry(2, 500)
                            .useAutoConnect(false)
                        connectRequest?.await()
                        trySendBlocking(Unit)
                        close()
                    } catch (e1: Exception) {
                        if (isConnectionWasCancelled) {
                            close()
                        } else {
                            logBleError("Error after retry: $e")
                            // Closing with a cause makes the collector's flow throw
                            // ConnectionFailError.
                            close(TheBoxException.ConnectionFailError)
                        }
                    }
                }
            }
            // Both fields are cleared on every outcome of the connect branch, so a later
            // disconnectFromTheBox does a plain disconnect and the cancel flag does not carry over
            // into the next connect.
            connectRequest = null
            isConnectionWasCancelled = false
        }

        // Runs when the flow is closed or its collector cancels, which frees the single-slot flag.
        awaitClose {
            isRequestRunning = false
        }
    }

    /**
     * The target box and the request flag are cleared first. The method then cancels an in-flight
     * connect and marks it cancelled, so connectToTheBox ends quietly, or it queues a disconnect
     * on the BLE thread when a link exists. With neither, it only clears state.
     */
    suspend fun disconnectFromTheBox() {
        selectedBox = null
        isRequestRunning = false
        if (connectRequest != null) {
            isConnectionWasCancelled = true
            connectRequest?.cancelPendingConnection()
        } else if (isConnected) {
            withContext(bleDispatcher) { disconnect().enqueue() }
        }
    }

    fun readBoxState() = callbackFlow<BoxV2State> {
        assertBleThread()
        boxInfoCharacteristic ?: throw RuntimeException("boxInfoCharacteristic is null !")
        boxCmdCharacteristic ?: throw RuntimeException("boxCmdCharacteristic is null !")
        if (isRequestRunning) throw RuntimeException("Read Box request already running !")

        isRequestRunning = true
        // One callback object, given the producer scope, handles both the read of the command
        // characteristic and the info notifications.
        val callback = ReadBoxStateCallback(this)

        readCharacteristic(boxCmdCharacteristic)
            .with(callback)
            .enqueue()

        // The callback is registered before notifications are enabled and before the trigger write
        // of 1, so no notification answering that write arrives unhandled.
        setNotificationCallback(boxInfoCharacteristic)
            .with(callback)

        enableNotifications(boxInfoCharacteristic).enqueue()
        writeCharacteristic(
            boxInfoCharacteristic,
            byteArrayOf(1),
            WRITE_TYPE_DEFAULT
        ).enqueue()

        // The timeout coroutine receives the producer scope, and ReadBoxStateDone is passed to
        // awaitClose, so it runs when the flow closes.
        launch { ReadBoxStateTimeout(this@callbackFlow).run() }
        awaitClose(ReadBoxStateDone(this@BleBoxConnector))
    }

    fun runBoxCommand(cmdData: ByteArray) = callbackFlow<Unit> {
        assertBleThread()
        boxCmdCharacteristic ?: throw RuntimeException("runCmdCharacteristic is null !")
        if (isRequestRunning) throw RuntimeException("Box command already running !")

        isRequestRunning = true

        setNotificationCallback(boxCmdCharacteristic)
            .with { _, data ->
                val isSuccess = data.value!![0]
                if (data.size() != 3) {
                    close(WriteCommandException.InvalidResponseReceived)
                } else if (isSuccess == 0x01.toByte()) {
                    logBleDebug("RunBoxCommand success")
                    trySendBlocking(Unit)
                    close()
                } else {
                    close(WriteCommandException.writeCommandErrorFromEmbeddedFlag(isSuccess.toInt()))
                }
            }

        // Enabling notifications is queued before the command write, so the reply notification
        // reaches the callback set above.
        enableNotifications(boxCmdCharacteristic).enqueue()
        writeCharacteristic(
            boxCmdCharacteristic,
            cmdData,
            WRITE_TYPE_DEFAULT
        ).enqueue()

        launch { RunBoxCommandTimeout(this@callbackFlow).run() }
        awaitClose(RunBoxCommandDone(this@BleBoxConnector))
    }

    /**
     * Files are sent in list order starting with files[0]. Progress comes from the header write in
     * startFileTransmission and from status notifications handled by FileTransmissionCallback,
     * which gets the current-file reference, an Int holder, the file list, the handler and the
     * timeout runnable.
     */
    fun transferFiles(files: List<FileTransmissionData>) = callbackFlow<TransmitFilesProcess.Progress> {
        assertBleThread()
        if (files.isEmpty()) throw RuntimeException("files list is empty !")
        fileWriteCtrlCharacteristic ?: throw RuntimeException("fileWriteCtrlCharacteristic is null !")
        if (isRequestRunning) throw RuntimeException("Box file transfer already running !")

        isRequestRunning = true

        // Handler for timeout
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable { close(TheBoxException.NoResponseReceived) }

        // Listen to file status notifications
        val callback = FileTransmissionCallback(
            handler,
            this@callbackFlow,
            Ref.ObjectRef<FileTransmissionData>().apply { element = files[0] },
            this@BleBoxConnector,
            runnable,
            Ref.IntRef(),
            files
        )

        // Status notifications are routed through FileTransmissionAdapter to the callback.
        setNotificationCallback(fileWriteStatusCharacteristic)
            .with(FileTransmissionAdapter(callback))
        enableNotifications(fileWriteStatusCharacteristic).enqueue()

        // Send the file header and block header
        startFileTransmission(files[0], this@callbackFlow)

        handler.postDelayed(runnable, TRANFER_ELABEL_BLOCK_TIMEOUT)
        awaitClose(TransferFilesDone(this@BleBoxConnector))
    }

    /**
     * Triggers the update by writing 0x00 to the OTA characteristic and then disconnecting. When
     * the disconnect is done, it clears the target box and the request flag, emits Unit and
     * completes.
     */
    fun startOta() = callbackFlow<Unit> {
        assertBleThread()
        otaUpdateCharacteristic ?: throw RuntimeException("otaUpdateCharacteristic is null !")
        // Firmware versions starting with "1.5." get a write without response and all others get
        // an acknowledged write. Either write is queued before the disconnect, so it is sent
        // first.
        if (selectedBox!!.firmwareVersion.startsWith("1.5.")) {
            writeCharacteristic(
                otaUpdateCharacteristic,
                byteArrayOf(0x00),
                WRITE_TYPE_NO_RESPONSE
            ).enqueue()
        } else {
            writeCharacteristic(
                otaUpdateCharacteristic,
                byteArrayOf(0x00),
                WRITE_TYPE_DEFAULT
            ).enqueue()
        }
        disconnect().done {
            selectedBox = null
            isRequestRunning = false
            trySendBlocking(Unit)
            close()
        }.enqueue()
        awaitClose()
    }

    fun readOtaStatus() = callbackFlow<Unit> {
        assertBleThread()
        otaUpdateCharacteristic ?: throw RuntimeException("otaUpdateCharacteristic is null !")
        // TODO implement read OTA status
        throw RuntimeException("Not implemented")
    }

    fun startOutgoingShipment(
        outgoingELabel: ByteArray,
        outgoingShipmentActivationCommand: OutgoingShipmentActivationCommand
    ): Flow<TransmitELabelsProcess.Progress> {
        // The thread check runs when this method is called, not when the returned flow is
        // collected.
        assertBleThread()
        val process = TransmitELabelsProcess(this)
        return process.startOutgoingShipment(outgoingELabel, outgoingShipmentActivationCommand)
    }

    fun startOutgoingWithReturnShipment(
        outgoingELabel: ByteArray,
        returnELabel: ByteArray,
        outgoingShipmentActivationCommand: OutgoingShipmentActivationCommand
    ): Flow<TransmitELabelsProcess.Progress> {
        assertBleThread()
        val process = TransmitELabelsProcess(this)
        return process.startOutgoingWithReturnShipment(
            outgoingELabel,
            returnELabel,
            outgoingShipmentActivationCommand
        )
    }

    /**
     * Writing 0x00 requests the logs. A 2-byte notification on the log characteristic starts
     * ReadBoxLogsSender on bleDispatcher with that payload, and notifications of other sizes are
     * ignored. This flow does not check or set isRequestRunning.
     */
    fun readBoxLogs() = callbackFlow<ByteArray> {
        assertBleThread()
        readLogCharacteristic ?: throw RuntimeException("readLogCharacteristic is null !")

        val notifyCallback = setNotificationCallback(readLogCharacteristic)
        notifyCallback.with { _, data ->
            if (data.size() == 2) launch(bleDispatcher) { ReadBoxLogsSender(data, this@BleBoxConnector, this@callbackFlow).run() }
        }
        enableNotifications(readLogCharacteristic).enqueue()
        writeCharacteristic(
            readLogCharacteristic,
            byteArrayOf(0x00),
            WRITE_TYPE_DEFAULT
        ).enqueue()

        launch { ReadBoxLogsTimeout(this@callbackFlow).run() }
        awaitClose()
    }

    /**
     * Reads the log characteristic repeatedly until at least logSize bytes are collected, and each
     * await blocks the calling thread until its read completes. For example, a logSize of 600 with
     * 244-byte reads takes 3 reads and returns all 732 bytes, because the result is not trimmed.
     */
    internal fun readBoxLogs(logSize: Int): ByteArray {
        var result = ArrayList<Byte>(logSize)
        val callback = DataReceivedCallback { _, data ->
            val size = data.size()
            // An empty read makes the callback throw InvalidResponseReceived instead of looping
            // forever on zero bytes.
            if (size == 0) throw TheBoxException.InvalidResponseReceived
            logBleDebug("Logs: Receive $size bytes")
            result.addAll(data.value!!.asList())
        }
        do {
            readCharacteristic(readLogCharacteristic).with(callback).await()
        } while (result.size < logSize)
        return result.toByteArray()
    }

    /**
     * Three writes are queued in order: the file header to the control characteristic, the block
     * header to block control, then the block data. FILE_HEADER_TRANSFERRED is emitted when the
     * header write completes.
     */
    internal suspend fun startFileTransmission(
        fileTransmissionData: FileTransmissionData,
        progress: ProducerScope<TransmitFilesProcess.Progress>
    ) {
        assertBleThread()
        // The headers are queued before the first block of data
        writeCharacteristic(
            fileWriteCtrlCharacteristic,
            fileTransmissionData.fileHeader(),
            WRITE_TYPE_DEFAULT
        ).done {
            progress.trySendBlocking(
                TransmitFilesProcess.Progress(
                    TransmitFilesProcess.ProgressStep.FILE_HEADER_TRANSFERRED,
                    fileTransmissionData.fileType,
                    fileTransmissionData.blockIndex
                )
            )
        }.enqueue()
        writeCharacteristic(
            fileWriteBlockCtrlCharacteristic,
            fileTransmissionData.blockHeader(),
            WRITE_TYPE_DEFAULT
        ).enqueue()
        sendBlock(fileTransmissionData)
    }

    /**
     * Returns the request without enqueuing it, so the caller must enqueue or await it.
     */
    internal fun writeBlockHeader(fileTransmissionData: FileTransmissionData) =
        writeCharacteristic(fileWriteBlockCtrlCharacteristic, fileTransmissionData.blockHeader(), WRITE_TYPE_DEFAULT)

    internal suspend fun sendBlock(fileTransmissionData: FileTransmissionData) {
        assertBleThread()
        // split() cuts the block into MTU-sized packets sent without response. With an MTU of 247,
        // a 1000-byte block goes as four 244-byte packets and one 24-byte packet.
        writeCharacteristic(
            fileWriteDataCharacteristic,
            fileTransmissionData.blockData(),
            WRITE_TYPE_NO_RESPONSE
        )
            .split()
            .enqueue()
    }

    /**
     * The GATT cache is cleared on disconnect, so services are discovered again on the next
     * connection.
     */
    override fun shouldClearCacheWhenDisconnected() = true

    /**
     * Throws IllegalStateException on any thread whose name differs from BLE_THREAD_NAME.
     */
    open fun assertBleThread() {
        if (Thread.currentThread().name != BLE_THREAD_NAME) throw IllegalStateException("Ble operation must run in the bleDispatcher context.")
    }
}
