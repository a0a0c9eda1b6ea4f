/*
 * Robolectric tests of the drop-off spots screen in MainActivity: listing shops around the
 * device's last location, the open-now filter, search in this area, the navigate intent, the
 * location permission dialog, and fetching again after the connection comes back. Every test that
 * touches the screen goes through start, which prepares the TestBackend, launches the activity and
 * shifts the default time zone so opening hours are judged at local noon; tearDown restores the
 * zone and closes the backend. Helpers grant the permission and a GPS fix, replay the permission
 * result and read cells from the fragment's Epoxy list. The server's servedRequests log shows
 * which API calls were made.
 */
package com.tormelia.box.app.features.dropoffspots

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tormelia.box.app.NavGraphDirections
import com.tormelia.box.app.R
import com.tormelia.box.app.common.ILPLocationProvider
import com.tormelia.box.app.data.TestBackend
import com.tormelia.box.app.errors.NoLocationException
import com.tormelia.box.app.ui.main.MainActivity
import com.tormelia.box.host.AppHost
import java.util.SimpleTimeZone
import java.util.TimeZone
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
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The drop-off spots screen against the backend stand-in's two Leipzig shops, 103 m and 195 m from the device: one
 * open 08:00-20:00 every day, one 06:00-10:00. Without Play services there is no map, hence no map centre and radius.
 */
@RunWith(RobolectricTestRunner::class)
class DropOffSpotsTest {
    private val backend = TestBackend()
    /**
     * Captured when the test instance is built, so tearDown can undo the zone that start sets; the
     * default zone is JVM-wide and would otherwise carry into later tests.
     */
    private val savedZone = TimeZone.getDefault()
    /**
     * Set by start; every helper that reads views needs start to have run first, directly or
     * through openTab or openFocusingOnTheFirstSpot.
     */
    private lateinit var activity: MainActivity

    @After
    fun tearDown() {
        TimeZone.setDefault(savedZone)
        backend.close()
    }

    /**
     * Looked up on each access because navigation can replace the fragment; the casts throw if the
     * bottom sheet's host shows another destination.
     */
    private val fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.bottomSheetNavHost) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as DropOffSpotsFragment

    private fun start() {
        backend.environment
        activity = AppHost.startMainActivity().get()
        // Opening hours are matched against the device clock: a device zone in which it is now 12:xx
        val utcHour = System.currentTimeMillis() % 86_400_000 / 3_600_000
        // The offset is 12 minus that hour, in milliseconds: at 15 UTC it is -3 h, so local time
        // is 12:30. That is inside the 08:00-20:00 shop's hours and outside the 06:00-10:00 one.
        // The zone is set after the activity starts but before any shop list loads.
        TimeZone.setDefault(SimpleTimeZone(((12 - utcHour) * 3_600_000).toInt(), "noon"))
    }

    private fun openTab() {
        start()
        // Switching tabs through the bottom navigation passes no focus behaviour, so unlike
        // openFocusingOnTheFirstSpot this path shows no permission dialog.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.dropOffSpotsFragment
        AppHost.settle(500)
    }

    /** Only a screen opened to focus on the first spot asks for the permission (no screen of the app opens it so). */
    private fun openFocusingOnTheFirstSpot() {
        start()
        // The global action with FOCUS_ON_FIRST_SPOT is the way these tests reach the permission
        // dialog.
        activity.findNavController(R.id.bottomSheetNavHost)
            .navigate(NavGraphDirections.actionGlobalDropOffSpots(DropOffSpotsNavigationMapBehavior.FOCUS_ON_FIRST_SPOT))
        AppHost.settle(500)
    }

    /** The user grants the location permission; the device's last fix is at Leipzig's market square. */
    private fun grantLocation() {
        // Granting on the application's shadow makes permission checks pass, but the screen only
        // reacts once permissionResult delivers the result.
        shadowOf(activity.application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        shadowOf(activity.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.3400; longitude = 12.3745; time = System.currentTimeMillis() })
    }

    /** The system's answer to the permission request 8372 (AndroidLocationProvider), given to the requesting activity. */
    private fun permissionResult(settleMillis: Long = 800) {
        // The activity's callback is called directly, and both permissions are reported as granted
        // whatever the shadow holds.
        activity.onRequestPermissionsResult(8372, arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED))
        AppHost.settle(settleMillis)
    }

    private fun showLeipzigShops() {
        openTab()
        grantLocation()
        permissionResult()
        // Both shops are listed, open one first, once the fix and the result are in.
        assertEquals(listOf(OPEN_SHOP, CLOSED_SHOP), shopNames())
        // The returned log is discarded; the tests that follow expect an empty log after this
        // call, so it serves to clear what loading the shops recorded.
        backend.server.servedRequests()
    }

    /**
     * Only the children currently attached to the RecyclerView, that is, the cells laid out on
     * screen, not every item of the adapter.
     */
    private fun cells(): List<View> = fragment.epoxyRecyclerView.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /**
     * A cell's first visible text is its title: a shop's name, or the empty cell's title.
     */
    private fun shopNames() = cells().map { AppHost.visibleTexts(it).first() }

    /**
     * Replaces the active network's capabilities: on means Wi-Fi with internet, off an empty set.
     * With tellTheApp false, only code that queries ConnectivityManager sees the change. With
     * true, every registered callback is also told: onAvailable when going online, onLost followed
     * by empty capabilities when going offline.
     */
    private fun online(on: Boolean, tellTheApp: Boolean) {
        val manager = activity.getSystemService(ConnectivityManager::class.java)
        val network = manager.activeNetwork!!
        shadowOf(manager).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
            if (on) shadowOf(it).run { addTransportType(NetworkCapabilities.TRANSPORT_WIFI); addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        })
        if (tellTheApp) shadowOf(manager).networkCallbacks.forEach {
            if (on) it.onAvailable(network) else { it.onLost(network); it.onCapabilitiesChanged(network, ShadowNetworkCapabilities.newInstance()) }
        }
        AppHost.settle(300)
    }

    /**
     * Throws if no dialog has been shown yet or the latest one is not an AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** The dialog runs its button's listener from the main looper. */
    private fun AlertDialog.tapPositive() {
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle(200)
    }

    /** The latest intent the app started. */
    private fun nextStartedIntent() = shadowOf(activity).nextStartedActivity

    @Test
    fun showsTheShopsAroundTheDevicesLastLocationOrTheEmptyCell() {
        openTab()
        // The tab fetches around the map centre: none without a map, so the empty cell and no request
        assertEquals(listOf(listOf(EMPTY_TITLE, EMPTY_BODY)), cells().map { AppHost.visibleTexts(it) })
        assertFalse(SHOPS in backend.server.servedRequests())

        grantLocation()
        // The stand-in answers one call at a time (BackendServer.answer): holding it keeps the request open
        synchronized(backend.server) {
            permissionResult(settleMillis = 300)
            // Checked while the lock is held and the shops request cannot be answered, so the
            // progress bar must still be shown.
            assertTrue(fragment.binding!!.llProgressBar.isShown)
        }
        // Leaving the block frees the server; settling lets the answer arrive and the list render.
        AppHost.settle(800)
        assertFalse(fragment.binding!!.llProgressBar.isShown)
        assertEquals(listOf(SHOPS), backend.server.servedRequests())

        val (open, closed) = cells()
        assertEquals(listOf(OPEN_SHOP, "DHL", "Markt 1", "・103 m", "Open until 08:00 PM"), AppHost.visibleTexts(open))
        assertEquals(listOf(CLOSED_SHOP, "Hermes", "Nikolaikirchhof 3", "・195 m"), AppHost.visibleTexts(closed).take(4))
        // The closed shop's last text names a next opening time that depends on the current day,
        // so only its prefix is checked.
        assertTrue(AppHost.visibleTexts(closed)[4].startsWith("Closed, opens "))
        fun hoursColour(cell: View) = cell.findViewById<TextView>(R.id.tvWorkingHours).currentTextColor
        // The hours text colour tells the two states apart: dark for open, status red for closed.
        assertEquals(ContextCompat.getColor(activity, R.color.dark), hoursColour(open))
        assertEquals(ContextCompat.getColor(activity, R.color.status_red), hoursColour(closed))
    }

    @Test
    fun openNowSwitchFiltersTheList() {
        showLeipzigShops()
        val openNow = activity.findViewById<View>(R.id.swDropOffStoreOpen)
        // The filter works on the list already loaded: toggling it twice brings both shops back,
        // and no request reaches the server.
        openNow.performClick()
        AppHost.settle(300)
        assertEquals(listOf(OPEN_SHOP), shopNames())
        openNow.performClick()
        AppHost.settle(300)
        assertEquals(listOf(OPEN_SHOP, CLOSED_SHOP), shopNames())
        assertEquals(emptyList<String>(), backend.server.servedRequests())
    }

    @Test
    fun searchInThisAreaFetchesAroundTheMapCentre() {
        showLeipzigShops()
        activity.findViewById<View>(R.id.bttSearchInThisArea).performClick()
        AppHost.settle(500)
        // No map, no centre: the fetch stops before the stand-in, with the empty cell
        assertEquals(listOf(EMPTY_TITLE), shopNames())
        assertEquals(emptyList<String>(), backend.server.servedRequests())
    }

    @Test
    fun navigateButtonOpensTheShopInAMapsApp() {
        showLeipzigShops()
        cells()[0].findViewById<View>(R.id.ivButtonIcon).performClick()
        val intent = nextStartedIntent()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The geo URI carries the shop's own coordinates (51.3397,12.3731), not the device fix at
        // 51.3400,12.3745.
        assertEquals("geo:0,0?q=51.3397,12.3731", intent.dataString)
    }

    @Test
    fun missingPermissionShowsItsDialogThatAsksForItAndAGrantFetches() {
        openFocusingOnTheFirstSpot()
        val dialog = latestDialog()
        // Dialog texts in reading order: title, message, positive button.
        assertEquals(listOf("Location access needed", "Allow this permission in the app settings to continue.", "Open settings"),
            AppHost.visibleTexts(dialog.window!!.decorView))
        dialog.tapPositive()
        // The positive button makes the app request both location permissions under the code that
        // permissionResult replays.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(8372, request.requestCode)
        assertEquals(listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())

        grantLocation()
        permissionResult()
        assertEquals(listOf(OPEN_SHOP, CLOSED_SHOP), shopNames())
    }

    @Test
    fun aDeniedPermissionFetchesNothingAndOnceAskedTheDialogOpensTheAppSettings() {
        openFocusingOnTheFirstSpot()
        latestDialog().tapPositive()
        // Only fine location is reported, with -1, which is PERMISSION_DENIED, so no shops are
        // fetched.
        activity.onRequestPermissionsResult(8372, arrayOf(ACCESS_FINE_LOCATION), intArrayOf(-1))
        AppHost.settle(300)
        assertFalse(SHOPS in backend.server.servedRequests())

        // Opened again: the system won't ask again (no rationale after a request), so the dialog leads to the settings
        activity.findNavController(R.id.bottomSheetNavHost)
            .navigate(NavGraphDirections.actionGlobalDropOffSpots(DropOffSpotsNavigationMapBehavior.FOCUS_ON_FIRST_SPOT))
        AppHost.settle(500)
        latestDialog().tapPositive()
        val intent = nextStartedIntent()
        // This time the positive button opens this package's app details settings instead of
        // asking again.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals("package:${activity.packageName}", intent.dataString)
    }

    @Test
    fun theLastLocationIsTheNewestFixOfTheEnabledProviders() {
        // Tests the location provider taken straight from the Koin graph, without any screen.
        val provider = GlobalContext.get().get<ILPLocationProvider>()
        val manager = backend.context.getSystemService(LocationManager::class.java)
        fun fix(provider: String, latitude: Double, age: Long) = shadowOf(manager).simulateLocation(
            Location(provider).apply { this.latitude = latitude; longitude = 12.0; time = System.currentTimeMillis() - age })
        shadowOf(backend.context as Application).grantPermissions(ACCESS_FINE_LOCATION)
        // Before any fix has been simulated, getLastLocation fails with NoLocationException.
        provider.getLastLocation().test().assertError(NoLocationException::class.java)

        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // The network fix is current and the GPS fix is a minute old. With both providers enabled
        // the newer one wins (latitude 51.0); with network disabled, only the GPS fix is left
        // (52.0).
        fix(LocationManager.NETWORK_PROVIDER, 51.0, age = 0)
        fix(LocationManager.GPS_PROVIDER, 52.0, age = 60_000)
        assertEquals(51.0, provider.getLastLocation().blockingGet().latitude, 0.0)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        assertEquals(52.0, provider.getLastLocation().blockingGet().latitude, 0.0)
    }

    @Test
    fun withoutInternetTheDialogsRetryFetchesAgain() {
        openTab()
        grantLocation()
        // Offline without telling the callbacks, so the app can only learn it when the fetch
        // checks the connection and shows the dialog.
        online(false, tellTheApp = false)
        permissionResult()
        val dialog = latestDialog()
        assertEquals(listOf("No internet connection", "Check your internet connection and try again.", "Dismiss", "Retry"),
            AppHost.visibleTexts(dialog.window!!.decorView))
        assertFalse(SHOPS in backend.server.servedRequests())

        // Back online, again without callbacks, so only the dialog's Retry can start the fetch.
        online(true, tellTheApp = false)
        dialog.tapPositive()
        AppHost.settle(800)
        assertFalse(dialog.isShowing)
        assertEquals(listOf(OPEN_SHOP, CLOSED_SHOP), shopNames())
    }

    @Test
    fun backOnlineTheFailedFetchRunsAgainByItself() {
        openTab()
        grantLocation()
        // Here the callbacks are told, so the app itself sees the connection drop.
        online(false, tellTheApp = true)
        permissionResult()
        assertTrue(latestDialog().isShowing)

        // Coming back online through the callbacks makes the failed fetch run again and closes the
        // dialog with no tap.
        online(true, tellTheApp = true)
        AppHost.settle(800)
        assertFalse(latestDialog().isShowing)
        assertEquals(listOf(OPEN_SHOP, CLOSED_SHOP), shopNames())
    }

    companion object {
        /**
         * Compared with entries of the server's request log: method and path.
         */
        const val SHOPS = "GET /lpvillage/api/v1/shops-location"
        const val OPEN_SHOP = "Paketshop am Markt"
        const val CLOSED_SHOP = "Fruehkiosk Nikolaikirchhof"
        const val EMPTY_TITLE = "No drop-off spots found"
        const val EMPTY_BODY = "There are no drop-off spots in this area. Move the map and search again."
    }
}
