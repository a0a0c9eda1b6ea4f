/*
 * Robolectric tests of OpenBoxActivity's flow, which unlocks a box over Bluetooth LE. The tested
 * paths run from permission and service checks, through the scan, the command download and its
 * delivery to a FakeBox, to the arrival report and leaving the flow. setUp routes Rx's computation
 * scheduler to a TestScheduler and io to trampoline, adds a shipment on the TestBackend to get its
 * box's MAC address, grants permissions and turns Bluetooth and location on, so each test only
 * undoes the precondition it checks. Since the flow works asynchronously, the tests poll with
 * runUntil, which pumps the main looper, and with dialog, which waits for a dialog showing a given
 * string.
 */
package com.tormelia.box.app.features.openboxflow

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.tormelia.box.app.R
import com.tormelia.box.app.online
import com.tormelia.box.app.data.TestBackend
import com.tormelia.box.app.data.TestBackend.Companion.OTHERS_DEPLOYED
import com.tormelia.box.app.data.TestBackend.Companion.OWN_DEPLOYED
import com.tormelia.box.app.data.TestBackend.Companion.OTHERS_TRACKING_CODE
import com.tormelia.box.app.data.value
import com.tormelia.boxconnector.BleBoxConnector
import com.tormelia.boxconnector.BleScanner
import com.tormelia.boxconnector.FakeBox
import com.tormelia.box.host.AppHost
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OpenBoxFlowTest {
    private val backend = TestBackend()
    /**
     * A getter, so it always returns the application of the test being run.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    // The clock of the scan's 30 s Rx timer (computation scheduler); its subscribeOn(io) runs at once
    private val rxClock = TestScheduler()
    /**
     * Set in setUp from the box of the shipment added there; it is start's default MAC.
     */
    private lateinit var macAddress: String
    /**
     * Lazy, so Koin is read only after the app has set it up; the tests watch the scanning and
     * connection state through these objects.
     */
    private val scanner by lazy { GlobalContext.get().get<BleScanner>() }
    private val connector by lazy { GlobalContext.get().get<BleBoxConnector>() }

    @Before
    fun setUp() {
        // Computation-scheduler timers now wait for rxClock, so the scan's timeout fires only when
        // a test advances that clock.
        RxJavaPlugins.setComputationSchedulerHandler { rxClock }
        // Trampoline runs io work at once on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        backend.environment
        // Adding the tracking code makes the shipment known together with its box; the !! requires
        // that box to have a MAC address.
        macAddress = backend.io { backend.addTrackingCodeUseCase.execute(OTHERS_TRACKING_CODE) }.value().box.bleMacAddress!!
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
    }

    @After
    fun tearDown() {
        // Clears the scheduler hooks so they don't outlive this test.
        RxJavaPlugins.reset()
        backend.close()
    }

    /** Started as the shipment details start it. */
    private fun start(shipmentId: String = OTHERS_DEPLOYED, mac: String = macAddress) = Robolectric.buildActivity(OpenBoxActivity::class.java,
        Intent(app, OpenBoxActivity::class.java).putExtra("mavericks:arg", OpenBoxActivityArgs(shipmentId, mac))).setup()

    /**
     * The current step is the nav host's primary navigation fragment; the !! throws while none is
     * set.
     */
    private fun OpenBoxActivity.step() = (supportFragmentManager.findFragmentById(R.id.activity_open_box_flow_nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    /** Runs the main looper, its clock going forward, until [done] (at most 20 s of real time). */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        // Each round idles the looper for 10 ms of looper time and sleeps 2 ms of real time, so
        // other threads get to run; fail ends the test when done is still false after 20 s.
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("not done after 20 s")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(2)
        }
    }

    /**
     * The latest dialog only while it is still showing, so a dismissed one counts as none.
     */
    private fun shownDialog() = (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing }

    /** Waits for the dialog showing [text]. */
    private fun dialog(text: Int): AlertDialog {
        runUntil { shownDialog()?.let { AppHost.visibleTexts(it.window!!.decorView).contains(app.getString(text)) } == true }
        return shownDialog()!!
    }

    private fun AlertDialog.press(button: Int) {
        getButton(button).performClick()
        // Idling runs what the click posted to the main looper, such as the dismissal and the
        // flow's reaction to it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theReceivedCommandUnlocksTheBoxAndTheArrivalIsReported() {
        // Creating a FakeBox with the shipment's MAC brings that box within reach; its lock states
        // before and after a command are given as raw bytes.
        val box = FakeBox(macAddress).apply { lockState = byteArrayOf(0, 7, 1); lockStateAfterCommand = byteArrayOf(0, 7, 2) }
        val activity = start().get()

        runUntil { activity.step() is Step02TakeOutGoodsFragment }
        // The box received exactly one command, and it is byte for byte the one the backend holds
        // as received for this shipment.
        assertArrayEquals(backend.io { backend.shipmentApiClient.getReceivedBinaryCommand(OTHERS_DEPLOYED).value().bytes() },
            box.commands.single())
        // Polls the backend until the shipment's contract state is ARRIVED, which the flow reports
        // after the unlock.
        runUntil { backend.shipmentsStore.get(OTHERS_DEPLOYED).value().contractState == "ARRIVED" }
        assertEquals(R.drawable.wtb_5_takeout_load,
            shadowOf(activity.findViewById<ImageView>(R.id.ivInstructionImage).drawable).createdFromResId)

        activity.findViewById<TextView>(R.id.bttDone).performClick()
        // Done disconnects from the box and then finishes, so the test waits for the connection to
        // drop.
        runUntil { !connector.isConnected }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutTheBoxTheScanEndsAfter30sInBoxNotFoundWhoseRetryScansAgain() {
        val activity = start().get()
        runUntil { scanner.isScanning }
        // After 29 of the scan's 30 s no dialog has appeared; the next second ends the scan.
        rxClock.advanceTimeBy(29, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shownDialog())

        rxClock.advanceTimeBy(1, TimeUnit.SECONDS)
        val boxNotFound = dialog(R.string.App_Popup_Bluetooth_ConnectionError_Message)
        assertFalse(scanner.isScanning)
        // the box comes within reach
        FakeBox(macAddress)
        // Retry starts a new scan, which now finds the box and connects.
        boxNotFound.press(DialogInterface.BUTTON_POSITIVE)
        runUntil { connector.isConnected }

        activity.findViewById<TextView>(R.id.bttCancel).performClick()
        runUntil { !connector.isConnected }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun missingPermissionsAreAskedForThenLeadToTheAppSettings() {
        // Only location is denied; the Bluetooth permissions stay granted from setUp.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val flow = start()
        val activity = flow.get()
        runUntil { shadowOf(activity).lastRequestedPermission != null }
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in shadowOf(activity).lastRequestedPermission.requestedPermissions)

        // still denied when the system prompt closes: the second time, the flow sends to the app settings
        flow.pause().resume()
        dialog(R.string.RequestAppSetting_Dialog_Location_Title).press(DialogInterface.BUTTON_POSITIVE)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN)
        flow.pause().resume()
        // Location is now granted but scanning is denied, so the next resume requests the
        // nearby-devices permission.
        runUntil { Manifest.permission.BLUETOOTH_SCAN in shadowOf(activity).lastRequestedPermission.requestedPermissions }
        flow.pause().resume()
        // Pressed after the second resume, the neutral button leaves the flow instead of opening
        // the settings.
        dialog(R.string.RequestAppSetting_Dialog_NearbyDevices_Title).press(DialogInterface.BUTTON_NEUTRAL)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun bluetoothAndLocationServicesOffAreAskedToBeTurnedOnThenTheScanStarts() {
        val adapter = shadowOf(BluetoothAdapter.getDefaultAdapter())
        val location = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        adapter.setEnabled(false)
        location.setLocationEnabled(false)
        val flow = start()
        val activity = flow.get()
        // With Bluetooth and location both off, the Bluetooth check comes first: the first started
        // intent asks to enable Bluetooth.
        runUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(activity).nextStartedActivity.action)

        adapter.setEnabled(true)
        // Each resume runs the checks again; now only location is off, so a dialog offers the
        // location source settings.
        flow.pause().resume()
        dialog(R.string.App_Popup_LocationServices_Message).press(DialogInterface.BUTTON_POSITIVE)
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        location.setLocationEnabled(true)
        flow.pause().resume()
        runUntil { scanner.isScanning }
        // Back during the scan stops the scan and finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(scanner.isScanning)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anOfflineOrFailedDownloadOffersARetry() {
        // Offline before the activity starts, so the first command download can't be made and the
        // connection dialog shows.
        app.online(false)
        // a shipment the user hasn't added yet
        start(OWN_DEPLOYED, "C4:4F:33:6A:1B:01")
        val offline = dialog(R.string.App_Popup_InternetConnection_Error_Message)

        app.online(true)
        offline.press(DialogInterface.BUTTON_POSITIVE)
        // Online, the retry reaches the backend, but the download still fails and shows the
        // read-lock error.
        val failed = dialog(R.string.App_Popup_BoxConnection_Error_Read_Lock)
        // Adding this code on the backend before the second retry lets the download succeed, and
        // the flow moves on to the scan.
        backend.io { backend.addTrackingCodeUseCase.execute("QWERTZUIOPASDFGHJKLYXCVBNMQWERTZ") }.value()
        failed.press(DialogInterface.BUTTON_POSITIVE)
        runUntil { scanner.isScanning }
        // Counts the received-command downloads that reached the server for this shipment.
        assertEquals(2, backend.server.servedRequests().count { it.endsWith("$OWN_DEPLOYED/command/received") })
    }

    @Test
    fun noMacAddressOrAFailedCommandEndsTheFlow() {
        // An empty MAC makes the flow stop with the no-MAC error dialog, whose positive button
        // ends it.
        val noMacAddress = start(mac = "").get()
        dialog(R.string.App_BoxInstructions_Error_NoMacAddress_Body).press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(noMacAddress.isFinishing)

        // A box that answers the command with this reply makes the flow show the read-lock error
        // and end while still on the unlock step.
        FakeBox(macAddress).apply { lockState = byteArrayOf(0, 7, 1); commandReply = byteArrayOf(-9, 0, 0) }
        val refused = start().get()
        dialog(R.string.App_Popup_BoxConnection_Error_Read_Lock).press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(refused.isFinishing)
        assertTrue(refused.step() is Step01UnlockBoxFragment)
    }
}
