/*
 * Robolectric tests of the add-tracking-code dialog, driven through MainActivity against a
 * TestBackend that each test reads via backend.environment before starting the activity and that
 * tearDown closes. The private extensions find the dialog among the nav host fragments, click a
 * view on the activity or inside the dialog, and type a code and then read back the field's error.
 * Each step waits on AppHost.settle, so the UI and backend work finish before anything is
 * asserted.
 */
package com.tormelia.box.app.features.addtrackingcode

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.tormelia.box.app.R
import com.tormelia.box.app.data.TestBackend
import com.tormelia.box.app.data.TestBackend.Companion.OTHERS_TRACKING_CODE
import com.tormelia.box.app.data.value
import com.tormelia.box.app.navHostFragments
import com.tormelia.box.app.online
import com.tormelia.box.app.shownFragment
import com.tormelia.box.app.tap
import com.tormelia.box.app.texts
import com.tormelia.box.app.ui.main.MainActivity
import com.tormelia.box.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddTrackingCodeDialogTest {
    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    /**
     * Null when no AddTrackingCodeDialog is among the nav host fragments, which is how the tests
     * tell that the dialog has closed; if there are several, the first one is used.
     */
    private fun MainActivity.dialog() = navHostFragments().filterIsInstance<AddTrackingCodeDialog>().firstOrNull()

    private fun MainActivity.click(id: Int) {
        (findViewById(id) ?: dialog()!!.requireView().findViewById<View>(id)).performClick()
        AppHost.settle(500)
    }

    /** Types [code] into the open dialog and taps Track: the error its field shows, or null once the dialog has closed. */
    private fun MainActivity.track(code: String): CharSequence? {
        dialog()!!.requireView().findViewById<TextView>(R.id.tiet_tracking_code).text = code
        dialog()!!.requireView().findViewById<View>(R.id.b_track).performClick()
        AppHost.settle(1000)
        // The error is read only after settling, so the dialog's check has had time to set it; the
        // safe calls turn a closed dialog into null instead of throwing.
        return dialog()?.requireView()?.findViewById<TextInputLayout>(R.id.til_tracking_code)?.error
    }

    @Test
    fun aCodeAddedFromTheEmptyCellShowsItsShipmentInTheOverview() {
        // Read only for its effect of preparing the backend before the app starts; the value is
        // unused.
        backend.environment
        val activity = AppHost.startMainActivity().get()
        activity.window.decorView.tap(activity.getString(R.string.App_ShipmentList_NoShipment_Title))

        assertNull(activity.track(OTHERS_TRACKING_CODE))
        assertNull(activity.dialog())
        assertTrue(activity.shownFragment()!!.requireView().texts().contains("Tilo Brandt"))
    }

    @Test
    fun theAddButtonAndTheTopBarsTrackShipmentOpenTheDialog() {
        backend.environment
        val activity = AppHost.startMainActivity().get()
        activity.click(R.id.bttAddShipmentFromTrackingCode)
        assertNotNull(activity.dialog())
        activity.click(R.id.b_cancel)
        assertNull(activity.dialog())

        // "+" unfolds the top bar's actions; closing the dialog folds them again
        activity.click(R.id.btnShipmentFilterNew)
        val actions = activity.findViewById<View>(R.id.viewShipmentActionSelection)
        assertTrue(actions.isShown)
        activity.click(R.id.btn_track_shipment)
        assertNotNull(activity.dialog())
        activity.click(R.id.b_cancel)
        assertNull(activity.dialog())
        assertFalse(actions.isShown)
    }

    @Test
    fun eachRefusedCodeShowsItsErrorOnTheField() {
        backend.environment
        // The code is added on the backend before the activity starts, so typing it later in the
        // dialog gives the already-exists error.
        backend.io { backend.addTrackingCodeUseCase.execute(OTHERS_TRACKING_CODE) }.value()
        val activity = AppHost.startMainActivity().get()
        activity.click(R.id.bttAddShipmentFromTrackingCode)
        // All pairs are typed into the same open dialog in turn: empty, malformed, already added,
        // and a 32-character code the backend doesn't know. Each must leave the dialog open and
        // show the matching error text.
        for ((code, error) in listOf(
            "" to R.string.App_Error_TrackingCode_TrackingCodeRequired,
            "PLOKMIJNUHBZ-123" to R.string.msg_error_tracking_code_malformed,
            OTHERS_TRACKING_CODE to R.string.msg_error_tracking_code_already_exists,
            "A".repeat(32) to R.string.msg_error_tracking_code_not_found,
        )) assertEquals(activity.getString(error), activity.track(code).toString())

        activity.online(false)
        // With the device offline, a code of the same shape as the unknown one shows the internet
        // connection error instead.
        assertEquals(activity.getString(R.string.App_Popup_InternetConnection_Error_Message), activity.track("B".repeat(32)).toString())
        activity.online(true)
        // The stand-in is gone: the call fails
        backend.server.shutdown()
        // Online again but with no server to answer, the same code gives the generic API error
        // text.
        assertEquals(activity.getString(R.string.msg_error_api_error), activity.track("B".repeat(32)).toString())
    }
}
