/*
 * Robolectric tests of the main activity's start and navigation against an anonymous TestBackend.
 * The first checks that the app opens on the shipments overview with the empty cell and the four
 * tab labels. The second selects each bottom navigation item in turn and checks which fragment is
 * shown.
 */
package com.tormelia.box.app.ui.main

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tormelia.box.app.R
import com.tormelia.box.app.shownFragment
import com.tormelia.box.app.data.TestBackend
import com.tormelia.box.app.features.dropoffspots.DropOffSpotsFragment
import com.tormelia.box.app.features.shipmentsoverview.ShipmentsOverviewFragment
import com.tormelia.box.app.ui.main.lpaccount.SignInFragment
import com.tormelia.box.app.ui.main.settings.SettingsFragment
import com.tormelia.box.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun startsToTheShipmentsOverview() {
        backend.environment
        val activity = AppHost.startMainActivity().get()

        assertTrue(activity.shownFragment() is ShipmentsOverviewFragment)
        // Reading from the decor view also picks up the bottom navigation labels.
        val texts = AppHost.visibleTexts(activity.window.decorView)
        // an anonymous user without tracking codes: the empty cell and the four tabs
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.App_ShipmentList_NoShipment_Title)))
        assertTrue(texts.containsAll(listOf("Shipments", "Drop-off spots", "Account", "Settings")))
    }

    @Test
    fun eachBottomNavigationTabOpensItsScreen() {
        backend.environment
        val activity = AppHost.startMainActivity().get()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)

        // The list ends with the overview, so every tab, including the start tab, is entered by a
        // real switch away from another tab.
        for ((tab, screen) in listOf(
            R.id.dropOffSpotsFragment to DropOffSpotsFragment::class.java,
            // signed out, the account tab shows the sign-in screen
            R.id.LPAccountFragment to SignInFragment::class.java,
            R.id.settingsFragment to SettingsFragment::class.java,
            R.id.shipmentsOverviewFragment to ShipmentsOverviewFragment::class.java,
        )) {
            tabs.selectedItemId = tab
            AppHost.settle(500)
            // With ?., a missing fragment fails as a mismatch against null instead of throwing a
            // NullPointerException.
            assertEquals(screen, activity.shownFragment()?.javaClass)
        }
    }
}
