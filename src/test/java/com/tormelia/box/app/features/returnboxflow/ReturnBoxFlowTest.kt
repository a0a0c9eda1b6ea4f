/*
 * Robolectric tests of ReturnBoxActivity's three instruction steps for one arrived shipment: load
 * the box, close it, transfer the label. start builds the activity with its args as the shipment
 * details pass them, step reads the nav host's current fragment, and shown gathers a step's texts,
 * image and back-arrow state into one list to compare. Confirming the last step stores true in the
 * backend's key-value store under a key built from the shipment id; cancelling or backing out
 * leaves that key unset.
 */
package com.tormelia.box.app.features.returnboxflow

import android.content.Intent
import android.os.Looper
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import com.tormelia.box.app.R
import com.tormelia.box.app.data.TestBackend
import com.tormelia.box.app.data.TestBackend.Companion.OWN_ARRIVED
import com.tormelia.box.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReturnBoxFlowTest {
    private val backend = TestBackend()
    /**
     * The key the flow writes on confirming; the tests read it to tell completion from leaving.
     */
    private val completedKey = "hasCompletedReturnBox-$OWN_ARRIVED"

    @After
    fun tearDown() = backend.close()

    /** Started as the shipment details start it. */
    private fun start() = Robolectric.buildActivity(ReturnBoxActivity::class.java, Intent(backend.context, ReturnBoxActivity::class.java)
        .putExtra("mavericks:arg", ReturnBoxActivityArgs(OWN_ARRIVED))).setup().get()

    /**
     * The current step is the nav host's primary navigation fragment; the !! throws while none is
     * set.
     */
    private fun ReturnBoxActivity.step() = (supportFragmentManager.findFragmentById(R.id.activity_return_box_flow_nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    private fun ReturnBoxActivity.click(id: Int) {
        findViewById<TextView>(id).performClick()
        // Idling runs the navigation or finish that the click posted before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The step's title, image, text and call to action, and whether it has a back arrow. */
    private fun ReturnBoxActivity.shown() = listOf(AppHost.visibleTexts(step().requireView()).filter { it != getString(R.string.app_defaults_cancel) },
        shadowOf(findViewById<ImageView>(R.id.ivInstructionImage).drawable).createdFromResId,
        findViewById<Toolbar>(R.id.toolbarReturnBox).navigationIcon != null)

    @Test
    fun loadCloseAndLabelTheBoxThenConfirm() {
        val activity = start()
        // The first step shows no back arrow; the two after it do.
        assertEquals(listOf(listOf(activity.getString(R.string.App_BoxInstructions_Step3_Title),
            activity.getString(R.string.App_BoxInstructions_Step3_Description), "Next"), R.drawable.wtb_5_takeout_load, false), activity.shown())

        activity.click(R.id.bttCta)
        assertTrue(activity.step() is ReturnStep02CloseBoxFragment)
        assertEquals(listOf(listOf(activity.getString(R.string.App_BoxInstructions_Step4_Title),
            activity.getString(R.string.App_BoxInstructions_Step4_Description), "Next"), R.drawable.wtb_6_close, true), activity.shown())

        activity.click(R.id.bttCta)
        assertTrue(activity.step() is ReturnStep03TransferLabelFragment)
        assertEquals(listOf(listOf(activity.getString(R.string.App_BoxInstructions_Step5_Title),
            activity.getString(R.string.App_BoxInstructions_Step5_Description), "Confirm"), R.drawable.wtb_7_transfer, true), activity.shown())

        activity.click(R.id.bttCta)
        // Confirm on the last step stores the flag and finishes the activity.
        assertEquals(true, backend.keyValueStore.getBoolean(completedKey))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun upAndBackGoOneStepBackOrLeaveFromTheFirstAndCancelLeavesEveryStep() {
        val activity = start()
        activity.click(R.id.bttCta)
        activity.click(R.id.bttCta)
        // The toolbar's up button is its first ImageButton child; like Back, it goes one step
        // back.
        activity.findViewById<Toolbar>(R.id.toolbarReturnBox).run { children.first { it is ImageButton }.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.step() is ReturnStep02CloseBoxFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.step() is ReturnStep01LoadBoxFragment)
        // Back on the first step leaves the flow.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)

        // Each run uses a fresh activity: 0, 1 and 2 taps of the call to action reach steps one,
        // two and three before Cancel.
        for (steps in 0..2) {
            val cancelled = start()
            repeat(steps) { cancelled.click(R.id.bttCta) }
            cancelled.click(R.id.bttCancel)
            assertTrue(cancelled.isFinishing)
        }
        // Null rather than false: none of these exits writes the key.
        assertNull(backend.keyValueStore.getBoolean(completedKey))
    }
}
