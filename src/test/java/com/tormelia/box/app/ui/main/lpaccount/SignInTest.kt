/*
 * Robolectric tests of signing in and out through the Auth0 SDK against a TestBackend. playBrowser
 * from AccountScreens acts as the browser and returns the path of the page it loaded. The tests
 * check the redirecting dialog's timing, the requests served, the stored credentials and
 * shipments, and the screen shown afterwards. An offline sign-in is expected to stop at the
 * no-internet dialog without starting any activity.
 */
package com.tormelia.box.app.ui.main.lpaccount

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.tormelia.box.app.R
import com.tormelia.box.app.shownFragment
import com.tormelia.box.app.tap
import com.tormelia.box.app.data.TestBackend
import com.tormelia.box.app.data.TestBackend.Companion.OWN_DEPLOYED
import com.tormelia.box.app.data.models.Shipment
import com.tormelia.box.app.data.value
import com.tormelia.box.host.AppHost
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun signsInFromTheAccountTab() {
        // The test does not sign in first, so the account tab shows SignInFragment and the cast
        // holds.
        val activity = backend.startApp()
        val signIn = activity.openTab(R.id.LPAccountFragment) as SignInFragment
        // Requests made up to this point are dropped, so the later check sees only those made by
        // the login.
        backend.server.servedRequests()

        // millis = 0 skips the settle after the tap, so the dialog can be seen before its 1.5 s
        // delay runs out.
        signIn.requireView().tap(activity.getString(R.string.label_sign_in), millis = 0)
        assertTrue(signIn.childFragmentManager.fragments.single() is RedirectingAlertDialogFragment)
        // 1.5 s later the login starts and the dialog goes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertTrue(signIn.childFragmentManager.fragments.isEmpty())

        // playBrowser returns the path of the page the SDK opened, here the authorize page.
        assertEquals("/authorize", backend.playBrowser(activity))
        AppHost.settle(2000)
        assertTrue(backend.auth0Authenticator.hasValidCredentials())
        // the code exchanged for tokens, then the user's shipments fetched
        val served = backend.server.servedRequests()
        // The list of served requests is the failure message, so a miss shows which requests were
        // actually served.
        assertTrue(served.toString(), served.containsAll(listOf("POST /oauth/token", "GET /shipment/api/v2/me/shipments")))
        // The shipment list now holds the signed-in user's own shipment.
        assertTrue(backend.shipmentsStore.shipments().value().any { it.id == OWN_DEPLOYED })
        // back to the account, which shows the user
        assertTrue(activity.shownFragment() is LPAccountFragment)
        assertTrue(AppHost.visibleTexts(activity.shownFragment()!!.requireView()).contains("Jana Novak!"))
    }

    @Test
    fun offlineTheSignInShowsTheNoInternetDialog() {
        val activity = backend.startApp(connected = false)
        // the shipments overview's no-internet dialog, which the user dismisses before opening the tab
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        // The tab holds the sign-in screen, because the test never signed in.
        val signIn = activity.openTab(R.id.LPAccountFragment)!!.requireView()

        signIn.tap(activity.getString(R.string.label_sign_in), millis = 0)
        // The main looper idles through the same 1.5 s delay, after which the login would start if
        // the device were online.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(AppHost.visibleTexts(dialog.window!!.decorView).contains(activity.getString(R.string.App_Popup_InternetConnection_Error_Title)))
        // The sign-in button stays enabled and nothing is started, so the user can try again.
        assertTrue(signIn.findViewById<View>(R.id.btnSignIn).isEnabled)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun signsOutFromSettingsAfterConfirming() {
        backend.signIn()
        val activity = backend.startApp()
        val settings = activity.openTab(R.id.settingsFragment)!!.requireView()

        // Logging out first asks for confirmation, and only the positive button goes on.
        settings.tap(activity.getString(R.string.label_lp_account_button_logout))
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(confirm.isShowing)
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // The logout also goes through the browser, this time to the logout page.
        assertEquals("/v2/logout", backend.playBrowser(activity))
        AppHost.settle(1000)
        assertFalse(backend.auth0Authenticator.hasValidCredentials())
        // Once signed out, the store holds no shipments at all.
        assertEquals(emptyList<Shipment>(), backend.shipmentsStore.shipments().value())
        // The settings view read here is the one captured before logging out.
        assertTrue(AppHost.visibleTexts(settings).contains(activity.getString(R.string.label_lp_account_button_sign_up_or_login)))
    }
}
