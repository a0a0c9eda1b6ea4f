/*
 * Shows an account's balance, a paged strip of pending contributions and a filterable transaction
 * list, all fed by LiveData from TransactionListViewModel. onViewCreated binds the view, builds
 * both lists and the MotionLayout listener, then subscribes to the view model. onResume asks the
 * view model to reload contributions and puts the header back in its last collapsed or expanded
 * state. Filter picks go through onFilterSelected to the view model, and taps on either list or
 * the toolbar icons lead to the detail screen, the archive, or back. isHeaderCollapsed is written
 * only by the transition listener and read only in onResume.
 */
package com.tormelia.box.app.ui.main.lpaccount.transactionlist

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.tormelia.box.app.R
import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.extensions.toast
import com.tormelia.box.app.common.extensions.toEuroCentDouble
import com.tormelia.box.app.common.extensions.toMonetaryString
import com.tormelia.box.app.data.models.Contribution
import com.tormelia.box.app.data.models.ContributionBalance
import com.tormelia.box.app.databinding.FragmentTransactionListBinding
import com.tormelia.box.app.ui.common.BottomSheetState
import com.tormelia.box.app.ui.common.Event
import com.tormelia.box.app.ui.common.MainBottomSheetController
import com.tormelia.box.app.ui.common.onClickDebounced
import com.tormelia.box.app.ui.common.showOrGone
import com.tormelia.box.app.ui.common.base.BaseFragment
import com.tormelia.box.app.ui.main.lpaccount.transactionlist.pendinglist.PendingTransactionAdapter
import com.tormelia.box.app.ui.main.lpaccount.transactionlist.recyclerview.TransactionAdapter
import com.tormelia.box.app.ui.main.lpaccount.transactionlist.recyclerview.TransactionItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionListFragment :
    BaseFragment(R.layout.fragment_transaction_list) {

    private lateinit var binding: FragmentTransactionListBinding

    private val mainBottomSheetController by inject<MainBottomSheetController>()
    private val vm by viewModel<TransactionListViewModel>()

    /**
     * Updated when a MotionLayout transition completes, so onResume can reapply the header
     * position the user left it in.
     */
    private var isHeaderCollapsed = false

    private lateinit var transactionAdapter: TransactionAdapter
    private lateinit var pendingAdapter: PendingTransactionAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTransactionListBinding.bind(view)
        // Forces the main bottom sheet to the expanded state each time this view is created.
        mainBottomSheetController.setBottomSheetState(BottomSheetState.Expanded, true)

        initRecyclerViews()

        vm.isLoading.observe(viewLifecycleOwner) { updateLoadingIndicator(it) }
        vm.errorResult.observe(viewLifecycleOwner) { processError(it) }
        vm.contributionBalanceResult.observe(viewLifecycleOwner) { processContributionBalance(it) }
        vm.transactionItemsResult.observe(viewLifecycleOwner) { processTransactions(it) }
        vm.pendingResult.observe(viewLifecycleOwner) { processPendingTransactions(it) }

        // Assigned before setFilter, so any callback that setFilter raises already reaches the
        // view model.
        binding.tfvFilters.onFilterSelected = ::onFilterSelected
        binding.tfvFilters.setFilter(TransactionFilterView.Filter.NO_FILTER)
        // Pull-to-refresh gestures are turned off, and the widget serves only as a loading spinner
        // driven by updateLoadingIndicator.
        binding.swipeRefresh.isEnabled = false

        binding.ivArrowLeft.onClickDebounced { onUpClick() }
        binding.ivArchive.onClickDebounced { navigateToArchive() }
    }

    override fun onResume() {
        super.onResume()
        vm.updateContributions()

        // Reapplies the saved header state, because the view is rebuilt after navigating away and
        // coming back.
        if (isHeaderCollapsed) collapseHeader() else expandHeader()
    }

    private fun initRecyclerViews() {
        // Both adapters send the chosen contribution id to the same navigation handler.
        transactionAdapter = TransactionAdapter { onContributionSelected(it) }
        with(binding.rvTransactions) {
            adapter = transactionAdapter
            layoutManager = LinearLayoutManager(context)
        }

        pendingAdapter = PendingTransactionAdapter { onContributionSelected(it) }
        with(binding.rvPending) {
            adapter = pendingAdapter
            // rvPending is a ViewPager2, so it gets the peeking page transformer instead of a
            // layout manager.
            setCustomTransformer(this)
        }
        setPendingListAnimation()
    }

    /**
     * With the transform below, the next page (position 1) moves 300 px left and the previous one
     * (position -1) moves 300 px right, while the current page at 0 stays in place.
     */
    private fun setCustomTransformer(viewPager: ViewPager2) {
        // Keeps two pages on each side laid out, so the neighbours exist to be pulled into view.
        viewPager.offscreenPageLimit = 2

        // Pull neighbouring pages towards the current one so they peek in from the sides
        viewPager.setPageTransformer { page, position ->
            page.translationX = position * -300
        }
    }

    private fun setPendingListAnimation() {
        binding.mlContainer.setTransitionListener(object :
            MotionLayout.TransitionListener {

            // Mirrors whether the last transition ended fully collapsed, so the fade-out runs only
            // when a transition starts from the expanded side.
            var isCollapsed = false

            // Fades the pending pager and its label to transparent over 100 ms when a transition
            // starts.
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                if (!isCollapsed) {
                    binding.rvPending.animate().setDuration(100).alpha(0f)
                    binding.tvPendingLabel.animate().setDuration(100).alpha(0f)
                }
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float
            ) {
                // Only a progress of exactly 0f, the expanded end, fades them back in; every other
                // value leaves them as they are.
                when (progress) {
                    0f -> {
                        binding.rvPending.animate().setDuration(100).alpha(1f)
                        binding.tvPendingLabel.animate().setDuration(100).alpha(1f)
                    }
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float
            ) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // Only progress 1f counts as collapsed; any other value counts as expanded.
                isCollapsed = binding.mlContainer.progress == 1f
                isHeaderCollapsed = binding.mlContainer.progress == 1f
            }
        })
    }

    private fun updateLoadingIndicator(isLoading: Boolean) {
        binding.swipeRefresh.isRefreshing = isLoading
    }

    private fun processError(event: Event<AppError>) {
        // A toast appears only when maybeContent yields a value; otherwise nothing is shown.
        event.maybeContent()?.let { toast(it.toString()) }
    }

    private fun processContributionBalance(balance: ContributionBalance) {
        // Both amounts go through toEuroCentDouble before being formatted for display.
        binding.tvBalanceAmount.text =
            balance.totalBalance.toEuroCentDouble().toMonetaryString()
        binding.tvFutureRewardAmount.text =
            balance.futureSharingReward.toEuroCentDouble().toMonetaryString()
    }

    private fun processTransactions(transactions: List<TransactionItem>) {
        transactionAdapter.updateData(transactions)
    }

    private fun processPendingTransactions(contributions: List<Contribution>) {
        // An empty list hides both the pager and its label.
        val hasItems = contributions.isNotEmpty()
        binding.rvPending.showOrGone(hasItems)
        binding.tvPendingLabel.showOrGone(hasItems)

        // The adapter's own list is cleared and refilled in place, then fully redrawn, so the new
        // data replaces the old entirely.
        val pendingTransactions = pendingAdapter.pendingTransactions
        pendingTransactions.clear()
        pendingTransactions.addAll(contributions)
        pendingAdapter.notifyDataSetChanged()
    }

    private fun onFilterSelected(filter: TransactionFilterView.Filter) {
        // Maps each filter from the view one-to-one onto the view model's matching filter.
        when (filter) {
            TransactionFilterView.Filter.NO_FILTER ->
                vm.filterContributions(TransactionListViewModel.Filter.NO_FILTER)

            TransactionFilterView.Filter.REWARDS ->
                vm.filterContributions(TransactionListViewModel.Filter.REWARDS)

            TransactionFilterView.Filter.CONTRIBUTIONS ->
                vm.filterContributions(TransactionListViewModel.Filter.CONTRIBUTIONS)
        }
    }

    private fun onUpClick() = findNavController().navigateUp()

    private fun onContributionSelected(contributionId: String) {
        // The contribution id is passed as a navigation argument to the detail screen.
        val action =
            TransactionListFragmentDirections.actionTransactionListFragmentToTransactionDetailFragment(contributionId)
        findNavController().navigate(action)
    }

    private fun collapseHeader() {
        // 1f is the collapsed end, matching the check in onTransitionCompleted.
        binding.mlContainer.progress = 1f
    }

    private fun expandHeader() {
        // 0f is the expanded end, where the pending strip is shown again.
        binding.mlContainer.progress = 0f
    }

    private fun navigateToArchive() {
        val action =
            TransactionListFragmentDirections.actionTransactionListFragmentToTransactionArchiveFragment()
        findNavController().navigate(action)
    }
}
