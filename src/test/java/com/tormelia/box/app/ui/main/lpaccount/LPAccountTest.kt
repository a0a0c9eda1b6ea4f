/*
 * Robolectric tests of the account tab for a signed-in user, built on the startApp, openTab, euros
 * and nextStarted helpers from AccountScreens. They check the shown name, initials and amounts,
 * the intents started by the invite, contribute and learn-more links, navigation to the
 * transactions and settings, and an offline start that recovers through the retry dialog. Each
 * test signs in before starting the app, so the app starts with a signed-in user.
 */
package com.tormelia.box.app.ui.main.lpaccount

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.tormelia.box.app.R
import com.tormelia.box.app.online
import com.tormelia.box.app.shownFragment
import com.tormelia.box.app.tap
import com.tormelia.box.app.data.TestBackend
import com.tormelia.box.app.ui.main.lpaccount.transactionlist.TransactionListFragment
import com.tormelia.box.app.ui.main.settings.SettingsFragment
import com.tormelia.box.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LPAccountTest {
    /**
     * Each test gets its own backend, which tearDown closes.
     */
    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun showsTheUserTheirBalanceAndSuggestions() {
        backend.signIn()
        val activity = backend.startApp()
        // This is a var because going back recreates the account view, and the view is read again
        // further down.
        var account = activity.openTab(R.id.LPAccountFragment)!!.requireView()
        // initials, name, balance, contributions, rewards and the future sharing reward
        assertTrue(AppHost.visibleTexts(account).containsAll(listOf("JN", "Jana Novak!") + listOf(5200L, 5000L, 200L, 26000L).map(::euros)))

        // invite friends: the invitation code is fetched and shared through a chooser
        account.tap("Invite friends")
        // nextStarted waits up to 5 s, giving the invitation code time to arrive before the
        // chooser starts.
        val chooser = activity.nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // A chooser carries the actual send intent in its EXTRA_INTENT extra.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Join me and ship with the reusable box: https://company.example/invite/JANA-7Q2K", send.getStringExtra(Intent.EXTRA_TEXT))

        account.tap("Contribute again")
        assertEquals("https://company.example/contribute", activity.nextStarted().dataString)

        account.tap("Your balance")
        assertTrue(activity.shownFragment() is TransactionListFragment)

        // Back returns from the transaction list to the account.
        activity.onBackPressed()
        AppHost.settle(1000)
        // coming back to the account does not share the code again
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        account = activity.shownFragment()!!.requireView()
        account.findViewById<View>(R.id.bttSettings).performClick()
        AppHost.settle(500)
        assertTrue(activity.shownFragment() is SettingsFragment)
    }

    @Test
    fun unfinishedAccountWithoutContributionsShowsItsEmailAndLearnMore() {
        // An empty first name and no contributions make the account show the email and a zero
        // balance.
        backend.server.state.users[0].run {
            profile.addProperty("firstName", "")
            contributions.clear()
        }
        backend.signIn()
        val activity = backend.startApp()
        val account = activity.openTab(R.id.LPAccountFragment)!!.requireView()
        assertTrue(AppHost.visibleTexts(account).containsAll(listOf("jana.novak@mail.example", euros(0))))

        account.tap("Learn more")
        assertEquals("https://company.example/learn-more", activity.nextStarted().dataString)
        account.tap("Contribute")
        assertEquals("https://company.example/contribute", activity.nextStarted().dataString)
    }

    @Test
    fun offlineTheAccountOffersARetry() {
        backend.signIn()
        val activity = backend.startApp(connected = false)
        // the shipments overview's no-internet dialog, which the user dismisses before opening the tab
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        val account = activity.openTab(R.id.LPAccountFragment)!!.requireView()
        // Now the latest dialog is the one the account tab raised.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // While offline, no part of the user's name appears.
        assertTrue(AppHost.visibleTexts(account).none { it.contains("Jana") })

        // The device goes online before the retry, so the retry can load the user.
        backend.context.online(true)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.settle(1000)
        assertTrue(AppHost.visibleTexts(account).contains("Jana Novak!"))
    }
}
