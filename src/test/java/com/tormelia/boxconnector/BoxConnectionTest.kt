/*
 * Robolectric tests of the box connector: scanning, connecting, reading the box state, commands,
 * file transfers, the OTA upgrade and log decoding, each against a FakeBox with its own address.
 * Before each test, Bluetooth scan and connect permissions are granted and the default adapter is
 * turned on. Suspending calls go through drive, which runs them on the given dispatcher while this
 * thread turns the main looper, so that work posted there, such as LooperClock's delayed resumes,
 * actually happens. connected combines a scan with connectToTheBox. Expected failures are compared
 * with assertSame, because the exceptions tested are single shared objects.
 */
package com.tormelia.boxconnector

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.os.Handler
import android.os.Looper
import com.tormelia.boxconnector.ota.OtaUpgradeProcess
import com.tormelia.boxconnector.ota.OtaUpgradeProcess.Progress as Ota
import com.tormelia.boxconnector.readboxstate.BoxLockState
import com.tormelia.boxconnector.readboxstate.BoxV2State
import com.tormelia.boxconnector.readboxstate.CoverStatus
import com.tormelia.boxconnector.readboxstate.LockStatus
import com.tormelia.boxconnector.transmitElabels.OutgoingShipmentActivationCommand
import com.tormelia.boxconnector.transmitElabels.TransmitELabelsProcess.Progress
import com.tormelia.boxconnector.transmitfile.FileTransmissionData
import com.tormelia.boxconnector.transmitfile.FileTransmissionException
import com.tormelia.boxconnector.transmitfile.FileType
import com.tormelia.boxconnector.writeCommand.WriteCommandException
import java.nio.ByteBuffer
import java.time.Duration
import java.util.TimeZone
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import no.nordicsemi.android.support.v18.scanner.ScanResult
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BoxConnectionTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * These values are fixed so that the box info bytes and activation commands the tests build
     * carry a known UUID and box id. The box id fills the 20 bytes the command layout holds.
     */
    private val shipmentId = UUID.fromString("0b9e3c1a-5d2f-4e6a-8c7b-1f2e3d4c5b6a")
    private val boxId = "BOX-0000000000000042"

    @Before
    fun bluetoothOn() {
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    private fun connected(box: FakeBox): BleBoxConnector {
        // Scans for the box's address on Dispatchers.Default with a 5,000 ms limit, then connects
        // on the connector's own bleDispatcher; collect() waits for the connection flow to end.
        val theBox = drive(Dispatchers.Default) { BleScanner(context).scanBox(box.address, 5_000).single() }
        return BleBoxConnector(context).also { drive(it.bleDispatcher) { it.connectToTheBox(theBox).collect() } }
    }

    /**
     * Returns the exception the block throws, or null when it returns normally.
     */
    private fun <T> failure(block: () -> T) = runCatching(block).exceptionOrNull()

    @Test
    fun scanReportsOnlyBoxesCloseByAndTheirFirmware() {
        val box = FakeBox("C0:00:00:00:00:01", firmware = byteArrayOf(7, 5, 1))
        // Neither extra box may be reported: one has a weaker signal of -70, and the other has
        // another name.
        FakeBox("C0:00:00:00:00:02", rssi = -70)
        FakeBox("C0:00:00:00:00:03", name = "PHONE")
        val found = mutableListOf<ScanResult>()
        val scanner = BleScanner(context)
        scanner.callback = object : BleScanner.Callback {
            override fun onDeviceDiscovered(scanResult: ScanResult) { found += scanResult }
            override fun onIsScanning(isScanning: Boolean) {}
        }
        scanner.scanLeDevice(true)
        // Moves the main looper's clock 600 ms on while scanning, running whatever is posted to
        // the looper in the meantime.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        scanner.scanLeDevice(false)

        val theBox = TheBox(found.single())
        assertEquals(box.address, theBox.address)
        // The firmware bytes 7, 5, 1 are read in reverse as 1.5.7.
        assertEquals("1.5.7", theBox.firmwareVersion)
    }

    @Test
    fun scanBoxFindsTheBoxByAddressOrEndsInBoxNotFound() {
        FakeBox("C0:00:00:00:00:04")
        val box = FakeBox("C0:00:00:00:00:05")
        val scanner = BleScanner(context)

        assertEquals(box.address, drive(Dispatchers.Default) { scanner.scanBox(box.address, 5_000).single() }.address)
        // An address that no FakeBox in this test has ends, after the 300 ms limit, in the
        // BoxNotFound object.
        assertSame(TheBoxException.BoxNotFound, failure { drive(Dispatchers.Default) { scanner.scanBox("C0:00:00:00:00:99", 300).single() } })
    }

    @Test
    fun connectThenReadBoxState() {
        val box = FakeBox("C0:00:00:00:00:06")
        box.lockState = byteArrayOf(0, 7, 2)
        // The 55 bytes are 7 version bytes, the 20-byte box id, the 16 shipment UUID bytes and 12
        // more bytes (7 + 20 + 16 + 12). The bytes 7, 5, 1 come out reversed as 1.5.7, as in the
        // scan test.
        box.boxInfo = ByteBuffer.allocate(55).put(byteArrayOf(2, 4, 1, 2, 7, 5, 1)).put(boxId.toByteArray())
            .putLong(shipmentId.mostSignificantBits).putLong(shipmentId.leastSignificantBits)
            .put(byteArrayOf(21, 50, 40, 25, -3, 75, 80, 0, 0xF5.toByte(), 0x03, 87, 1)).array()

        val connector = connected(box)
        val state = drive(connector.bleDispatcher) { connector.readBoxState().single() }

        assertEquals(
            BoxV2State(BoxLockState(CoverStatus.OPENED, LockStatus.UNLOCKED), 2, "2.1.4", "1.5.7", 1013, 87, true,
                40.25, 80.0, 21.5, -3.75, shipmentId, boxId),
            state
        )
    }

    @Test
    fun readBoxStateEndsInNoResponseOrInvalidResponse() {
        val box = FakeBox("C0:00:00:00:00:07")
        val connector = connected(box)

        box.answersInfo = false
        // With no reply, readBoxState ends in NoResponseReceived; a 10-byte reply, shorter than
        // the 55 bytes above, ends in InvalidResponseReceived.
        assertSame(TheBoxException.NoResponseReceived, failure { drive(connector.bleDispatcher) { connector.readBoxState().single() } })
        box.answersInfo = true
        box.boxInfo = ByteArray(10)
        assertSame(TheBoxException.InvalidResponseReceived, failure { drive(connector.bleDispatcher) { connector.readBoxState().single() } })
    }

    @Test
    fun connectWithoutTheBoxInReachEndsInConnectionFailError() {
        val box = FakeBox("C0:00:00:00:00:08")
        val theBox = drive(Dispatchers.Default) { BleScanner(context).scanBox(box.address, 5_000).single() }
        // The box is found first and only then taken out of reach, so only the connect step can
        // fail.
        box.reachable = false
        val connector = BleBoxConnector(context)

        assertSame(TheBoxException.ConnectionFailError, failure { drive(connector.bleDispatcher) { connector.connectToTheBox(theBox).collect() } })
    }

    @Test
    fun connectingToAnotherBoxDropsTheFirstLinkAndConnectsTheOther() {
        val connector = connected(FakeBox("C0:00:00:00:00:0E"))
        val other = FakeBox("C0:00:00:00:00:0F")
        val otherBox = drive(Dispatchers.Default) { BleScanner(context).scanBox(other.address, 5_000).single() }

        // After this second connect, the command must reach only the second box, and
        // bluetoothDevice must name it.
        drive(connector.bleDispatcher) { connector.connectToTheBox(otherBox).collect() }
        drive(connector.bleDispatcher) { connector.runBoxCommand(byteArrayOf(9)).single() }

        assertEquals(other.address, connector.bluetoothDevice!!.address)
        assertArrayEquals(byteArrayOf(9), other.commands.single())
    }

    @Test
    fun runBoxCommandReadsTheReplyFlag() {
        val box = FakeBox("C0:00:00:00:00:09")
        val connector = connected(box)
        val command = byteArrayOf(9, 8, 7)
        fun run() = failure { drive(connector.bleDispatcher) { connector.runBoxCommand(command).single() } }

        // A three-byte reply starting with 1 means success, and the command reaches the box
        // unchanged. A first byte of -9 gives TsaActionNotOk, and a two-byte reply is invalid.
        box.commandReply = byteArrayOf(1, 0, 0)
        assertEquals(null, run())
        assertArrayEquals(command, box.commands.last())
        box.commandReply = byteArrayOf(-9, 0, 0)
        assertSame(WriteCommandException.TsaActionNotOk, run())
        box.commandReply = byteArrayOf(1, 0)
        assertSame(WriteCommandException.InvalidResponseReceived, run())
    }

    @Test
    fun eLabelsAndActivationCommandReachTheBox() {
        val box = FakeBox("C0:00:00:00:00:0A")
        val connector = connected(box)
        val returnLabel = ByteArray(300) { (it * 7).toByte() }
        // The 25,000 bytes take three 10,000-byte blocks; the 300-byte return label takes one.
        val outgoingLabel = ByteArray(25_000) { it.toByte() }
        val activation = OutgoingShipmentActivationCommand(shipmentId.toString(), boxId)

        val steps = drive(connector.bleDispatcher) {
            connector.startOutgoingWithReturnShipment(outgoingLabel, returnLabel, activation).toList()
        }

        assertEquals(
            listOf(Progress.TRANSMITTING_FIRST_E_LABEL, Progress.TRANSMITTING_SECOND_E_LABEL, Progress.TRANSMITTING_SECOND_E_LABEL,
                Progress.ACTIVATING_OUTGOING_SHIPMENT, Progress.E_LABEL_PROCESS_SUCCESS),
            steps
        )
        // Byte 8 of a file header is the type byte, after 4 size bytes and 4 CRC bytes. The return
        // label goes first as 0x22, the outgoing label second as 0x21.
        assertEquals(listOf<Byte>(0x22, 0x21), box.fileHeaders.map { it[8] })
        assertArrayEquals(returnLabel, box.files[0].toByteArray())
        assertArrayEquals(outgoingLabel, box.files[1].toByteArray())
        // Bytes 2 to 5 of each block header hold the big-endian offset: 0 for the return label's
        // only block, then 0, 10,000 and 20,000 for the outgoing label.
        assertEquals(listOf(0, 0, 10_000, 20_000), box.blockHeaders.map { ByteBuffer.wrap(it, 2, 4).int })
        // The activation command reaches the box exactly once, as its data bytes.
        assertArrayEquals(activation.data, box.commands.single())
    }

    @Test
    fun otaUpgradeSendsTheFirmwareStartsTheOtaAndReconnectsTheRestartedBox() {
        val box = FakeBox("C0:00:00:00:00:0D")
        val connector = connected(box)
        val cortex = ByteArray(12_000) { it.toByte() }
        val minus = ByteArray(700) { (it * 3).toByte() }
        val screen = ByteArray(300) { (it * 7).toByte() }
        val files = listOf(FileTransmissionData(cortex, FileType.FIRMWARE_UPDATE_CORTEX_BINARY.fileType),
            FileTransmissionData(minus, FileType.FIRMWARE_UPDATE_MINUS_BINARY.fileType),
            FileTransmissionData(screen, FileType.AVAILABLE_SCREEN.fileType))

        // the upgrade waits 30 s for the box to restart: on the main looper's clock, which drive moves on
        val steps = drive(LooperClock(connector.bleDispatcher)) { OtaUpgradeProcess(BleScanner(context), connector).updateTheBox(files, true).toList() }

        // These are the five steps in order. The 30 s restart wait takes at least 6,000 of drive's
        // 5 ms turns, each with a real 1 ms sleep, so this test runs for several seconds.
        assertEquals(listOf(Ota.TRANSMITTING_STM_FIRMWARE, Ota.TRANSMITTING_IMX_FIRMWARE, Ota.STARTING_OTA, Ota.WAITING_BOX_RESTART,
            Ota.TRANSMITTING_SCREEN_FILES), steps)
        assertArrayEquals(cortex, box.files[0].toByteArray())
        assertArrayEquals(minus, box.files[1].toByteArray())
        // the screen files go to the restarted box
        assertArrayEquals(screen, box.files[2].toByteArray())
        assertTrue(connector.isConnected)
        assertEquals(box.address, connector.selectedBox!!.address)
    }

    /** [ble] with its delays counted on the main looper's clock. */
    @OptIn(InternalCoroutinesApi::class)
    private class LooperClock(private val ble: CoroutineDispatcher) : CoroutineDispatcher(), Delay {
        private val main = Handler(Looper.getMainLooper())
        /**
         * The work itself still runs on the ble dispatcher; only the resumes of delay calls are
         * moved to the looper.
         */
        override fun dispatch(context: CoroutineContext, block: Runnable) = ble.dispatch(context, block)
        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
            val resume = Runnable { continuation.resume(Unit) }
            // The resume runs once drive has idled the main looper past timeMillis, not after that
            // much real time.
            main.postDelayed(resume, timeMillis)
            // A cancelled delay removes its pending resume from the looper, so that resume never
            // runs.
            continuation.invokeOnCancellation { main.removeCallbacks(resume) }
        }
    }

    @Test
    fun fileTransferEndsInTheErrorTheBoxReports() {
        val box = FakeBox("C0:00:00:00:00:0B")
        val connector = connected(box)
        // A block status of -9 reported by the box ends the transfer in ELabelSignatureNotOk.
        box.blockStatus = -9

        assertSame(FileTransmissionException.ELabelSignatureNotOk, failure {
            drive(connector.bleDispatcher) {
                connector.startOutgoingShipment(ByteArray(100), OutgoingShipmentActivationCommand(shipmentId.toString(), boxId)).toList()
            }
        })
        // The failed label transfer stops the process before the activation command is sent.
        assertEquals(0, box.commands.size)
    }

    @Test
    fun readAndDecodeBoxLogs() {
        val box = FakeBox("C0:00:00:00:00:0C")
        fun record(timestamp: Int, logId: Int, data1: Int, data2: Int) =
            ByteBuffer.allocate(8).order(java.nio.ByteOrder.LITTLE_ENDIAN).putInt(timestamp).putShort(logId.toShort())
                .put(data1.toByte()).put(data2.toByte()).array()
        // Each record is 8 little-endian bytes: a 4-byte timestamp in seconds, a 2-byte log id and
        // two data bytes. The records are given out of time order, and the last 8 bytes carry the
        // fault value.
        box.logs = record(1_700_000_100, 0x4003, 2, 1) + record(1_700_000_000, 0x8005, 0, 0) +
            record(1_700_000_050, 0x0123, 0, 0) + byteArrayOf(0xDE.toByte(), 0xAD.toByte(), 0xBE.toByte(), 0xEF.toByte(), 0, 0, 0, 0)
        val connector = connected(box)

        val logs = drive(connector.bleDispatcher) { connector.readBoxLogs().single() }
        val zone = TimeZone.getDefault()
        // UTC is set only for the decode so that the expected times hold on any machine. Because
        // the default zone is shared by the whole JVM, finally restores it.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            // The fault line comes first, its bytes shown as hex in stored order, unlike the
            // little-endian records. The records follow, sorted by ascending timestamp. Log id
            // 0x0123 (291) has no name, and 0x4003's data bytes 2 and 1 show as the lock state and
            // key present.
            assertEquals(
                listOf(
                    "Last Cortex fault: 0xdeadbeef",
                    "14-11-2023 22:13:20: IMX  -ERR_TSA",
                    "14-11-2023 22:14:10: STM32- Unknown log ID (291)",
                    "14-11-2023 22:15:00: STM32-INFO_LOCK_STATE - Lock state=2 - Key present=1",
                ),
                decodeBoxLogs(logs)
            )
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}

/**
 * Runs [block] on [dispatcher] while this thread, Android's main thread under Robolectric, runs the main looper
 * (its clock goes 5 ms forward a turn). Returns what [block] returns, or throws what it throws.
 */
fun <T> drive(dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> T): T {
    // A CoroutineScope built without a Job gets one. async keeps a failure inside the Deferred, so
    // the loop below still ends, and await rethrows the failure.
    val result = CoroutineScope(dispatcher).async(block = block)
    // A block that never completes fails the test after 20 s, measured by
    // System.currentTimeMillis.
    val end = System.currentTimeMillis() + 20_000
    while (!result.isCompleted) {
        if (System.currentTimeMillis() > end) fail("no end after 20 s")
        // Runs whatever is due on the main looper and moves its clock 5 ms on. Main-looper work
        // that the block waits for runs only here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
        Thread.sleep(1)
    }
    // The Deferred is already complete, so runBlocking returns at once, with either the value or
    // the block's exception.
    return runBlocking { result.await() }
}
