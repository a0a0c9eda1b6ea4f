/*
 * Robolectric tests that add tracking codes to a TestBackend, start the main activity, tap a
 * shipment's card and then check what the details screen shows in its travel data and shipment
 * tabs. openDetails builds the starting state, and the cells, tab and tapInTravelData helpers read
 * one tab's Epoxy list item by item. Each test owns its backend, and tearDown closes it after
 * every test. tearDown also resets RxJavaPlugins, because the polling test replaces the
 * computation scheduler and that replacement would otherwise carry over into later tests in the
 * same JVM.
 */
package com.tormelia.box.app.features.shipmentdetails

import android.content.ClipboardManager
import android.view.View
import com.google.gson.JsonObject
import com.tormelia.box.app.R
import com.tormelia.box.app.common.utils.DateUtility
import com.tormelia.box.app.data.TestBackend
import com.tormelia.box.app.data.TestBackend.Companion.OTHERS_DEPLOYED
import com.tormelia.box.app.data.TestBackend.Companion.OTHERS_TRACKING_CODE
import com.tormelia.box.app.data.TestBackend.Companion.OWN_ARRIVED
import com.tormelia.box.app.data.TestBackend.Companion.OWN_RETURN
import com.tormelia.box.app.data.value
import com.tormelia.box.app.features.openboxflow.OpenBoxActivity
import com.tormelia.box.app.features.openboxflow.OpenBoxActivityArgs
import com.tormelia.box.app.features.returnboxflow.ReturnBoxActivity
import com.tormelia.box.app.features.returnboxflow.ReturnBoxActivityArgs
import com.tormelia.box.app.features.shipmentdetails.tabs.ShipmentGeneralDataV2Fragment
import com.tormelia.box.app.features.shipmentdetails.tabs.ShipmentTravelDataV2Fragment
import com.tormelia.box.app.features.shipmentsoverview.ShipmentsOverviewFragment
import com.tormelia.box.app.shownFragment
import com.tormelia.box.app.tap
import com.tormelia.box.app.texts
import com.tormelia.box.app.withText
import com.tormelia.box.app.ui.lparchitecture.LPBaseEpoxyFragment
import com.tormelia.box.app.ui.main.MainActivity
import com.tormelia.box.host.AppHost
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShipmentDetailsTest {
    /**
     * JUnit creates a new test instance for each test method, so every test starts with its own
     * backend and server state.
     */
    private val backend = TestBackend()

    @After
    fun tearDown() {
        // This undoes the TestScheduler handler that
        // everyFiveSecondsTheDetailsFetchTheTrackingHistoryAgain installs; without the reset,
        // later tests would get a computation scheduler that only moves when advanced.
        RxJavaPlugins.reset()
        backend.close()
    }

    /** Adds [codes] as an anonymous user, starts the app and taps the card of [sender]'s shipment. */
    private fun openDetails(sender: String, vararg codes: String): MainActivity {
        // The property is read only for its getter's effect, before any use case runs or the
        // activity starts.
        backend.environment
        // value() is taken for each code before the next one is added, so every code is in place
        // before the activity loads its shipments.
        codes.forEach { backend.io { backend.addTrackingCodeUseCase.execute(it) }.value() }
        val activity = AppHost.startMainActivity().get()
        // The second argument is the time in milliseconds to settle after the tap, so the details
        // fragment is shown before the caller reads it.
        activity.shownFragment()!!.requireView().tap(sender, 1500)
        return activity
    }

    /**
     * The cast throws if the shown fragment is not the details screen, which makes a failed
     * navigation fail loudly.
     */
    private val MainActivity.details get() = shownFragment() as ShipmentDetailsV2Fragment

    /** The cells of the details' tab [T], each scrolled into view in turn. */
    private inline fun <reified T : LPBaseEpoxyFragment> MainActivity.cells(): Sequence<View> {
        // single() throws unless exactly one child fragment of type T exists, so the shipment tab
        // is only readable after its tab title has been tapped.
        val list = details.childFragmentManager.fragments.filterIsInstance<T>().single().epoxyRecyclerView
        // The sequence is lazy, so each position is scrolled into view only when a consumer
        // reaches it. itemCount is read once, so five items give positions 0 to 4.
        return (0 until list.adapter!!.itemCount).asSequence().map { position ->
            list.scrollToPosition(position)
            // A RecyclerView binds only the holders near the visible area; without this settle,
            // findViewHolderForAdapterPosition can return null and the !! throws.
            AppHost.settle(100)
            list.findViewHolderForAdapterPosition(position)!!.itemView
        }
    }

    /**
     * This consumes the whole sequence, so every cell is scrolled through and the texts keep the
     * list's order.
     */
    private inline fun <reified T : LPBaseEpoxyFragment> MainActivity.tab(): List<String> = cells<T>().flatMap { it.texts() }.toList()

    /**
     * Scrolling stops at the first cell that holds the text, and first() throws if no cell holds
     * it.
     */
    private fun MainActivity.tapInTravelData(text: String) =
        cells<ShipmentTravelDataV2Fragment>().first { it.withText(text) != null }.tap(text)

    /**
     * Expected dates go through the same DateUtility call as the app, so the assertions do not
     * depend on the locale's date format.
     */
    private fun date(seconds: Long, context: MainActivity) = DateUtility.timestampToDateString(seconds, context)

    @Test
    fun theDetailsShowTheShipmentInTwoTabsAndClose() {
        val activity = openDetails("Tilo Brandt", OTHERS_TRACKING_CODE)
        // The first four texts are the card's sender and status, followed by the titles of the two
        // tabs.
        assertEquals(listOf("Tilo Brandt", "In delivery", "Travel data", "Shipment"), activity.details.requireView().texts().take(4))
        // The box's last report
        val lastUpdate = DateUtility.timestampToDateWithTimeString(1700132800, activity)
        // containsAll ignores order, so this only checks that the readings and the time of the
        // last report appear somewhere in the tab.
        assertTrue(activity.tab<ShipmentTravelDataV2Fragment>().containsAll(listOf("95 %", "49 %", "18°C", "1013 hPa", lastUpdate)))

        // Tapping the tab title creates ShipmentGeneralDataV2Fragment, which cells() needs to
        // find.
        activity.details.requireView().tap("Shipment")
        val general = activity.tab<ShipmentGeneralDataV2Fragment>()
        assertTrue(general.containsAll(listOf("UPS", date(1700100000, activity), "5b0d…05", "Tilo Brandt", "Grosse Elbstrasse 39",
            "22767 Hamburg", "Mira Okafor", "Venloer Strasse 220", "50823 Koeln")))
        // The tab shows the shipment id in shortened form, while the clipboard is expected to
        // receive the full OTHERS_DEPLOYED id.
        activity.details.requireView().tap("5b0d…05")
        assertEquals(OTHERS_DEPLOYED, activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)

        // The settle gives the navigation time to finish before the shown fragment is checked.
        activity.findViewById<View>(R.id.bttClose).performClick()
        AppHost.settle(500)
        assertTrue(activity.shownFragment() is ShipmentsOverviewFragment)
    }

    @Test
    fun theTravelDataSumUpShocksAndFoldALongAlertTimeline() {
        val activity = openDetails("Tilo Brandt", OTHERS_TRACKING_CODE)
        // Four alerts, two of them shocks, the newest first; folded, the oldest alert and the start are left out
        val folded = activity.tab<ShipmentTravelDataV2Fragment>()
        // containsAll ignores order, so this only checks that the shock summary, the alert date
        // and the fold control are present.
        assertTrue(folded.containsAll(listOf("2 shocks detected", date(1700110000, activity), "Show more")))
        // Filtering by ALERT_NAMES keeps the tab's order, so this checks both which alerts are
        // shown and that the newest comes first: three of the four while folded.
        assertEquals(listOf("High humidity", "Shock detected", "High temperature"), folded.filter { it in ALERT_NAMES })
        assertFalse(folded.contains("Ready to ship"))

        // This scrolls to the cell that holds "Show more" and taps it there.
        activity.tapInTravelData("Show more")
        // The tab is read again because unfolding changes the cells.
        val unfolded = activity.tab<ShipmentTravelDataV2Fragment>()
        // The fourth, oldest shock appears only after unfolding.
        assertEquals(listOf("High humidity", "Shock detected", "High temperature", "Shock detected"), unfolded.filter { it in ALERT_NAMES })
        assertTrue(unfolded.containsAll(listOf("Ready to ship", "Show less")))
    }

    @Test
    fun theBoxButtonsStartTheOpenAndReturnFlowsOfTheShipment() {
        // The arrived shipment has a return shipment
        backend.server.state.shipments.first { it.id == OWN_ARRIVED }.shipment.addProperty("returnShipmentId", OWN_RETURN)
        // Both codes are added, so the overview holds two cards: Tilo Brandt for the others'
        // shipment and Lukas Brenner for the own arrived one.
        val activity = openDetails("Tilo Brandt", OTHERS_TRACKING_CODE, OWN_ARRIVED_TRACKING_CODE)
        // The others' shipment offers delivery confirmation but no return.
        assertFalse(activity.tab<ShipmentTravelDataV2Fragment>().contains(activity.getString(R.string.App_Shipment_SendTheBoxBack)))
        activity.tapInTravelData(activity.getString(R.string.App_Shipment_ConfirmDelivery))
        // Robolectric's nextStartedActivity removes the intent from the shadow's queue, so each
        // started intent is read exactly once.
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(OpenBoxActivity::class.java.name, open.component!!.className)
        // Mavericks passes a screen's arguments under the extra key "mavericks:arg".
        assertEquals(OpenBoxActivityArgs(OTHERS_DEPLOYED, "C4:4F:33:6A:1B:05"), open.getSerializableExtra("mavericks:arg"))

        // Closing and tapping the other card reloads the details for the own arrived shipment.
        activity.findViewById<View>(R.id.bttClose).performClick()
        AppHost.settle(500)
        activity.shownFragment()!!.requireView().tap("Lukas Brenner", 1500)
        // The own arrived shipment offers the return but no delivery confirmation.
        assertFalse(activity.tab<ShipmentTravelDataV2Fragment>().contains(activity.getString(R.string.App_Shipment_ConfirmDelivery)))
        activity.tapInTravelData(activity.getString(R.string.App_Shipment_SendTheBoxBack))
        val returning = shadowOf(activity).nextStartedActivity
        assertEquals(ReturnBoxActivity::class.java.name, returning.component!!.className)
        // The return flow receives the arrived shipment's id, not the id of its return shipment.
        assertEquals(ReturnBoxActivityArgs(OWN_ARRIVED), returning.getSerializableExtra("mavericks:arg"))

        // Once the return is under way, a notice takes the button's place
        val shipments = backend.server.state.shipments
        // deepCopy keeps the nested object separate from the return shipment's own entry. The
        // change is made on the server, so it shows only after the details are opened again.
        shipments.first { it.id == OWN_ARRIVED }.shipment.add("returnShipment", shipments.first { it.id == OWN_RETURN }.shipment.deepCopy())
        activity.findViewById<View>(R.id.bttClose).performClick()
        AppHost.settle(500)
        activity.shownFragment()!!.requireView().tap("Lukas Brenner", 1500)
        val travelData = activity.tab<ShipmentTravelDataV2Fragment>()
        assertTrue(travelData.contains(activity.getString(R.string.App_Shipment_ReturnInfo)))
        assertFalse(travelData.contains(activity.getString(R.string.App_Shipment_SendTheBoxBack)))

        // Nor is the return offered again once its last step is confirmed
        shipments.first { it.id == OWN_ARRIVED }.shipment.remove("returnShipment")
        // The return flow is built from the very intent the details started. Its call-to-action
        // button is tapped three times, with a settle after each tap.
        Robolectric.buildActivity(ReturnBoxActivity::class.java, returning).setup().get()
            .run { repeat(3) { findViewById<View>(R.id.bttCta).performClick(); AppHost.settle(300) } }
        activity.findViewById<View>(R.id.bttClose).performClick()
        AppHost.settle(500)
        activity.shownFragment()!!.requireView().tap("Lukas Brenner", 1500)
        // Removing returnShipment at the start of this step means that only the finished return
        // flow can be what hides the button.
        assertFalse(activity.tab<ShipmentTravelDataV2Fragment>().contains(activity.getString(R.string.App_Shipment_SendTheBoxBack)))
    }

    @Test
    fun everyFiveSecondsTheDetailsFetchTheTrackingHistoryAgain() {
        val clock = TestScheduler()
        // With the TestScheduler as the computation scheduler, timers advance only through
        // advanceTimeBy; tearDown removes the handler again.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val activity = openDetails("Tilo Brandt", OTHERS_TRACKING_CODE)
        assertTrue(activity.tab<ShipmentTravelDataV2Fragment>().contains("95 %"))

        // The box reports again
        backend.server.state.shipments.first { it.id == OTHERS_DEPLOYED }.readings += JsonObject().apply {
            // The new reading has a later timestamp than the last report at 1700132800 and carries
            // a different pressure and battery level.
            addProperty("pressure", 990); addProperty("batteryLevel", 40); addProperty("timestamp", 1700140000)
        }
        // After 4 s the five-second poll has not run yet, so the tab is expected to still show the
        // old battery value.
        clock.advanceTimeBy(4, TimeUnit.SECONDS)
        AppHost.settle(1000)
        assertTrue(activity.tab<ShipmentTravelDataV2Fragment>().contains("95 %"))
        // This second brings the total to 4 + 1 = 5 s, which triggers the fetch that brings in the
        // new reading.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        AppHost.settle(1000)
        assertTrue(activity.tab<ShipmentTravelDataV2Fragment>().containsAll(listOf("40 %", "990 hPa")))
    }

    companion object {
        /**
         * The own arrived shipment's code, added alongside OTHERS_TRACKING_CODE in the button
         * test.
         */
        const val OWN_ARRIVED_TRACKING_CODE = "MNBVCXYLKJHGFDSAPOIUZTREWQMNBVCX"
        /**
         * Only the alert titles are kept when alert order is compared, so other texts in the tab
         * do not disturb the list.
         */
        val ALERT_NAMES = setOf("High humidity", "Shock detected", "High temperature")
    }
}
