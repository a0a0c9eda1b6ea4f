/*
 * Robolectric tests of the settings tab. Signed in, the tab shows the account's texts and opens
 * three pages in a WebView. Signed out, its button runs sign-in through the backend's /authorize
 * and ends on the account tab. pageOf taps an entry, reads the URL that the first WebView in the
 * new screen was asked to load, then presses back, so it can be called several times in a row.
 */
package com.tormelia.box.app.ui.main.settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.tormelia.box.app.R
import com.tormelia.box.app.shownFragment
import com.tormelia.box.app.tap
import com.tormelia.box.app.data.TestBackend
import com.tormelia.box.app.ui.main.MainActivity
import com.tormelia.box.app.ui.main.lpaccount.LPAccountFragment
import com.tormelia.box.app.ui.main.lpaccount.openTab
import com.tormelia.box.app.ui.main.lpaccount.playBrowser
import com.tormelia.box.app.ui.main.lpaccount.startApp
import com.tormelia.box.host.AppHost
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    /**
     * Depth-first search of the view tree: returns the view itself if it is a WebView, otherwise
     * the first WebView found among the children in order, otherwise null.
     */
    private fun View.webView(): WebView? = this as? WebView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

    /** Opens the settings entry [title], returns the URL its WebView was asked to load and goes back. */
    private fun MainActivity.pageOf(title: String): String? {
        shownFragment()!!.requireView().tap(title)
        // The shadow records the last URL given to the WebView; Robolectric loads no page. The
        // `!!` fails the test when the screen has no WebView.
        val url = shadowOf(shownFragment()!!.requireView().webView()!!).lastLoadedUrl
        onBackPressed()
        AppHost.settle(500)
        return url
    }

    @Test
    fun showsTheAccountAndOpensChatHowItWorksAndTerms() {
        backend.signIn()
        val activity = backend.startApp()
        val settings = activity.openTab(R.id.settingsFragment)!!.requireView()
        assertTrue(AppHost.visibleTexts(settings).containsAll(listOf("Signed in as jana.novak@mail.example", "Sign out", "Version 1.8.0")))

        // Crisp's chat for the website id the app gave the Crisp SDK at start
        assertEquals("https://go.crisp.chat/chat/embed/?website_id=YOUR_CRISP_WEBSITE_ID", activity.pageOf("Support chat"))
        assertEquals("https://company.example?mobile=true", activity.pageOf("How it works"))
        assertEquals("https://company.example/terms-of-use/en?mobile=true", activity.pageOf("Terms of service"))
    }

    @Test
    fun signedOutTheButtonSignsInAndOpensTheAccount() {
        // There is no signIn here, so the app starts signed out.
        val activity = backend.startApp()
        val settings = activity.openTab(R.id.settingsFragment)!!.requireView()
        assertTrue(AppHost.visibleTexts(settings).none { it.startsWith("Signed in as") })

        // The main looper is then idled for 1500 ms, so that the sign-in the tap starts can reach
        // the browser; playBrowser must then have served /authorize.
        settings.tap("Sign up or sign in", millis = 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals("/authorize", backend.playBrowser(activity))
        // After the browser step, 2000 ms more let the app finish signing in and show
        // LPAccountFragment.
        AppHost.settle(2000)
        assertTrue(activity.shownFragment() is LPAccountFragment)
    }
}
