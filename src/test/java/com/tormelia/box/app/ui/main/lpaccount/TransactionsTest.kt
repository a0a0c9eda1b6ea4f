/*
 * Robolectric tests of the signed-in account's transaction screens, run against TestBackend. Each
 * test signs in, starts MainActivity and reaches the transaction list through openTransactionList;
 * one test first edits the backend's stored contributions so the app's first load sees them.
 * Checks read the list through its adapter's items, the visible texts and the fragment shown.
 * Every tap, back press or navigation is followed by AppHost.settle so that loading and navigation
 * finish before the next assertion. tearDown closes the backend after each test.
 */
package com.tormelia.box.app.ui.main.lpaccount

import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.tormelia.box.app.R
import com.tormelia.box.app.shownFragment
import com.tormelia.box.app.tap
import com.tormelia.box.app.data.TestBackend
import com.tormelia.box.app.ui.main.MainActivity
import com.tormelia.box.app.ui.main.lpaccount.transactionarchive.TransactionArchiveFragment
import com.tormelia.box.app.ui.main.lpaccount.transactiondetails.BankTransferInfoView
import com.tormelia.box.app.ui.main.lpaccount.transactiondetails.ContributionView
import com.tormelia.box.app.ui.main.lpaccount.transactiondetails.FutureRewardView
import com.tormelia.box.app.ui.main.lpaccount.transactiondetails.TransactionDetailsFragment
import com.tormelia.box.app.ui.main.lpaccount.transactionlist.recyclerview.ContributionItem
import com.tormelia.box.app.ui.main.lpaccount.transactionlist.recyclerview.RewardItem
import com.tormelia.box.app.ui.main.lpaccount.transactionlist.recyclerview.TransactionAdapter
import com.tormelia.box.host.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransactionsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own backend, and state edits
     * made in one test do not reach another.
     */
    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    private fun openTransactionList(): MainActivity {
        // Signing in comes before startApp so the app starts signed in. The `!!` fails the test if
        // the tab shows no fragment, and tapping the "Your balance" text opens the transaction
        // list.
        backend.signIn()
        return backend.startApp().also { it.openTab(R.id.LPAccountFragment)!!.requireView().tap("Your balance") }
    }

    /** The list's rows: "|" for a month header, else the contribution id's last digit. */
    private fun View.rows(): List<String> =
        (findViewById<RecyclerView>(R.id.rvTransactions).adapter as TransactionAdapter).transactionItems.map {
            when (it) {
                is ContributionItem -> it.contribution.id.takeLast(1)
                is RewardItem -> it.contribution.id.takeLast(1)
                else -> "|"
            }
        }

    private fun View.tapRow(position: Int) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and the `!!`
        // then fails the test. The 1000 ms settle lets the navigation that the click starts
        // finish.
        findViewById<RecyclerView>(R.id.rvTransactions).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppHost.settle(1000)
    }

    @Test
    fun listsTransactionsByMonthWithFilterDetailsAndArchive() {
        val activity = openTransactionList()
        // Assertions read the view of whatever fragment is shown now, so the view has to be
        // fetched again after each navigation, as the later steps do.
        val list = activity.shownFragment()!!.requireView()
        // balance, future sharing reward and the pending SOFORT payment; the others by month, newest first
        assertTrue(AppHost.visibleTexts(list).containsAll(listOf(euros(5200), euros(26000), "Pending", euros(2500))))
        // There are three months, newest first, each holding one contribution: 4, 2 and 1. A month
        // header comes before each of them.
        assertEquals(listOf("|", "4", "|", "2", "|", "1"), list.rows())
        list.tap("Contributions")
        // The Contributions filter drops contribution 2 and, with it, the header of its now empty
        // month: six rows become four.
        assertEquals(listOf("|", "4", "|", "1"), list.rows())
        list.tap("Rewards")
        // Rewards keeps only contribution 2, so row 1 tapped below is contribution 2, since its
        // header is row 0.
        assertEquals(listOf("|", "2"), list.rows())

        list.tapRow(1)
        val details = activity.shownFragment() as TransactionDetailsFragment
        // The details screen gets the full id as its contributionId argument; the next test
        // navigates with that same key.
        assertEquals("c0000000-0000-4000-8000-000000000002", details.requireArguments().getString("contributionId"))
        assertTrue(AppHost.visibleTexts(details.requireView()).contains("Reward"))

        // Back from the details returns to the list, whose archive icon opens
        // TransactionArchiveFragment.
        activity.onBackPressed()
        AppHost.settle(1000)
        activity.shownFragment()!!.requireView().findViewById<View>(R.id.ivArchive).performClick()
        AppHost.settle(1000)
        assertTrue(activity.shownFragment() is TransactionArchiveFragment)
    }

    @Test
    fun detailsShowTheViewsTheStatusCallsFor() {
        val activity = openTransactionList()
        // Collects the classes of llComposite's children, in order, and the screen's visible
        // texts. It then goes back, so each check starts from the list again.
        fun shownDetails(): Pair<List<Class<*>>, List<String>> {
            val view = activity.shownFragment()!!.requireView()
            val composite = view.findViewById<LinearLayout>(R.id.llComposite)
            val shown = (0 until composite.childCount).map { composite.getChildAt(it).javaClass } to AppHost.visibleTexts(view)
            activity.onBackPressed()
            AppHost.settle(500)
            return shown
        }

        // the pending SOFORT payment, from the pending pager: the bank transfer's payment reference
        activity.shownFragment()!!.requireView().tap(euros(2500))
        val (pending, pendingTexts) = shownDetails()
        assertEquals(listOf(ContributionView::class.java, FutureRewardView::class.java, BankTransferInfoView::class.java), pending)
        // euros(12500) is five times the 2500 paid, the same ratio as 5000 to 25000 for the
        // completed contribution below.
        assertTrue(pendingTexts.containsAll(listOf("Your contribution is waiting for your bank transfer.", "pi_00000003", euros(12500))))

        // completed: the contribution and five times its amount as future reward
        activity.shownFragment()!!.findNavController()
            .navigate(R.id.transactionDetailFragment, bundleOf("contributionId" to "c0000000-0000-4000-8000-000000000001"))
        // Lets the navigation finish. It opens the completed contribution by id, with the same
        // contributionId argument the list passes, without a tap.
        AppHost.settle(1000)
        val (completed, completedTexts) = shownDetails()
        // A completed contribution gets no BankTransferInfoView, only these two views.
        assertEquals(listOf(ContributionView::class.java, FutureRewardView::class.java), completed)
        assertTrue(completedTexts.containsAll(listOf("Thank you, your contribution has been received.", euros(5000), euros(25000))))
    }

    @Test
    fun archiveListsCancelledRefundedAndExpiredOnesByMonth() {
        // The backend state is changed before startApp, so the app's first load already includes
        // the three extra contributions.
        val contributions = backend.server.state.users[0].contributions
        // Each copy of the first contribution keeps that contribution's other fields. n must be
        // one digit to keep the id's last group at twelve digits, and createdAt is in seconds.
        fun add(n: Int, createdAt: Long, status: String, state: String = "ACTIVE") = contributions.add(contributions[0].deepCopy().apply {
            addProperty("id", "c0000000-0000-4000-8000-00000000000$n")
            addProperty("createdAt", createdAt)
            addProperty("paymentStatus", status)
            addProperty("state", state)
        })
        add(5, 1684500000, "canceled") // May 2023
        add(6, 1684000000, "refunded") // May 2023
        add(7, 1681000000, "rejected", state = "EXPIRED") // April 2023
        val activity = openTransactionList()
        activity.shownFragment()!!.requireView().findViewById<View>(R.id.ivArchive).performClick()
        AppHost.settle(1000)
        val archive = activity.shownFragment()!!.requireView()

        // Contributions 5 and 6 share a month, with 5 first because its createdAt is larger; 7 is
        // alone in an earlier month. None of the list's own contributions appear here.
        assertEquals(listOf("|", "5", "6", "|", "7"), archive.rows())
        assertTrue(AppHost.visibleTexts(archive).containsAll(listOf("Cancelled", "Refunded", "Expired")))
        // Row 1 is contribution 5, the canceled one.
        archive.tapRow(1)
        assertTrue(AppHost.visibleTexts(activity.shownFragment()!!.requireView()).contains("This contribution was cancelled."))
    }
}
