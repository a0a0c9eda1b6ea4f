/*
 * Robolectric tests of the shipments overview against a TestBackend: the loading indicator and
 * carrier logo for a signed-in user, the empty cell for anonymous and signed-in users, and the
 * retry after an offline start. They also cover a tracking link that reaches the running activity
 * and live map positions that stop while the activity is stopped. Each test sets up the backend's
 * server state, drives the activity through AppHost, and reads screens by their visible texts.
 * tearDown closes the backend after every test.
 */
package com.tormelia.box.app.features.shipmentsoverview

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tormelia.box.app.R
import com.tormelia.box.app.online
import com.tormelia.box.app.tap
import com.tormelia.box.app.texts
import com.tormelia.box.app.shownFragment
import com.tormelia.box.app.data.TestBackend
import com.tormelia.box.app.data.TestBackend.Companion.OTHERS_DEPLOYED
import com.tormelia.box.app.data.TestBackend.Companion.OTHERS_TRACKING_CODE
import com.tormelia.box.app.data.TestBackend.Companion.OWN_DEPLOYED
import com.tormelia.box.app.data.trackingupdates.ShipmentTrackingData.Position
import com.tormelia.box.app.data.value
import com.tormelia.box.app.features.shipmentdetails.ShipmentDetailsV2Fragment
import com.tormelia.box.app.ui.main.map.MainMapAdapter
import com.tormelia.box.backend.PathPoint
import com.tormelia.box.host.AppHost
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ShipmentsOverviewTest {
    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun signedInTheOverviewShowsACardPerShipmentAndATapOpensItsDetails() {
        backend.signIn()
        // While the stand-in holds its answers, the overview shows its progress bar
        val activity = synchronized(backend.server) {
            AppHost.startMainActivity().get().also { assertTrue(it.findViewById<View>(R.id.llProgressBar).isShown) }
        }
        // This settle runs only after the monitor has been released, so the load can complete and
        // the progress bar can hide.
        AppHost.settle()
        assertFalse(activity.findViewById<View>(R.id.llProgressBar).isShown)
        val overview = activity.shownFragment()!!.requireView()
        assertTrue(overview.texts().containsAll(listOf("Receiving from", "Tilo Brandt", "In delivery")))
        val logo = overview.findViewById<ImageView>(R.id.iv_carrier)
        // createdFromResId tells which drawable resource the logo view was given.
        assertEquals(R.drawable.carrier_dhl, shadowOf(logo.drawable).createdFromResId)

        overview.tap("Tilo Brandt")
        // Signed in, the Tilo Brandt card belongs to OWN_DEPLOYED, which is a different shipment
        // from the anonymous one of the same sender.
        assertEquals(OWN_DEPLOYED, (activity.shownFragment() as ShipmentDetailsV2Fragment).args.shipmentId)
    }

    @Test
    fun theEmptyCellAsksAnonymousUsersToSignInAndSignedInUsersToAddACode() {
        // With an anonymous user and no codes, the empty cell asks the user to sign in.
        backend.environment
        val activity = AppHost.startMainActivity().get()
        assertTrue(activity.window.decorView.texts().contains(activity.getString(R.string.App_ShipmentList_NoShipment_TextWithLogin)))

        // The server's shipments are cleared, so the signed-in user has none.
        backend.server.state.shipments.clear()
        backend.signIn()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Switching away from the tab and back makes the overview load again, this time as a
        // signed-in user.
        tabs.selectedItemId = R.id.settingsFragment
        AppHost.settle(500)
        tabs.selectedItemId = R.id.shipmentsOverviewFragment
        AppHost.settle()
        assertTrue(activity.shownFragment()!!.requireView().texts().contains(activity.getString(R.string.App_ShipmentList_NoShipment_Text)))
    }

    @Test
    fun offlineTheOverviewOffersARetryThatLoadsTheShipments() {
        backend.environment
        backend.io { backend.addTrackingCodeUseCase.execute(OTHERS_TRACKING_CODE) }.value()
        // The device is offline before the start, so the first load fails and the no-internet
        // dialog appears.
        backend.context.online(false)
        val activity = AppHost.startMainActivity().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.window!!.decorView.texts().contains(activity.getString(R.string.App_Popup_InternetConnection_Error_Title)))

        // The device must be back online before the retry, or the retry would fail again.
        backend.context.online(true)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        assertFalse(dialog.isShowing)
        assertTrue(activity.shownFragment()!!.requireView().texts().contains("Tilo Brandt"))
    }

    @Test
    fun aTrackingLinkAddsItsShipmentAndOpensItsDetails() {
        backend.environment
        val controller = AppHost.startMainActivity()
        val activity = controller.get()
        // A link opened in another app reaches the running activity (one task) with FLAG_ACTIVITY_NEW_TASK
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, activity.packageManager.getActivityInfo(activity.componentName, 0).launchMode)
        // newIntent hands the link to the existing activity instead of creating a new one; the
        // check below confirms the activity keeps running.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://company.example/track/$OTHERS_TRACKING_CODE"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        AppHost.settle()
        assertFalse(activity.isFinishing)
        assertEquals(OTHERS_DEPLOYED, (activity.shownFragment() as ShipmentDetailsV2Fragment).args.shipmentId)

        // After closing the details, the overview lists the shipment that the link added.
        activity.findViewById<View>(R.id.bttClose).performClick()
        AppHost.settle()
        assertTrue(activity.shownFragment()!!.requireView().texts().contains("Tilo Brandt"))
    }

    @Test
    fun liveTrackingPausesWhileTheAppIsStoppedAndBringsNewPositionsWhenItIsBack() {
        backend.environment
        backend.io { backend.addTrackingCodeUseCase.execute(OTHERS_TRACKING_CODE) }.value()
        val controller = AppHost.startMainActivity()
        // The overview hands the shipments' positions to the map
        val map = GlobalContext.get().get<MainMapAdapter>()
        // The last known position comes from the shipment's last path point, with its timestamp
        // 1700132800.
        assertEquals(Position(51.4556, 7.0116, 1700132800), map.shipmentTrackingDataList.single().lastKnownPosition)

        // pause() runs before stop(), following the activity lifecycle order.
        controller.pause().stop()
        // A newer path point is added while the app is stopped.
        backend.server.state.shipments.first { it.id == OTHERS_DEPLOYED }.path += PathPoint(51.2277, 6.7735, "ChIJ-duesseldorf", 1700140000)
        // The result is discarded; calling it here lets the check below cover only the idle period
        // that follows.
        backend.server.servedRequests()
        // The main looper idles for 6 s, long enough for a pending timer to fire if tracking kept
        // running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        AppHost.settle(500)
        // An empty list shows that no request reached the server while the app was stopped.
        assertEquals(emptyList<String>(), backend.server.servedRequests())

        // After resuming and another 6 s, the map is expected to show the new point.
        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        AppHost.settle(1000)
        assertEquals(Position(51.2277, 6.7735, 1700140000), map.shipmentTrackingDataList.single().lastKnownPosition)
    }
}
