/*
 * Shows the archive of transactions in a list and opens a transaction's detail screen when one is
 * tapped. onViewCreated binds the layout, expands the main bottom sheet, sets up the list and
 * subscribes to the view model's loading, error and item streams. onResume asks the view model to
 * reload contributions, so the list is refreshed each time the screen comes back to the front. The
 * swipe-refresh layout only shows progress and never starts a load itself.
 */
package com.tormelia.box.app.ui.main.lpaccount.transactionarchive

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormelia.box.app.R
import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.extensions.toast
import com.tormelia.box.app.databinding.FragmentTransactionArchiveBinding
import com.tormelia.box.app.ui.common.BottomSheetState
import com.tormelia.box.app.ui.common.Event
import com.tormelia.box.app.ui.common.MainBottomSheetController
import com.tormelia.box.app.ui.common.onClickDebounced
import com.tormelia.box.app.ui.common.showOrGone
import com.tormelia.box.app.ui.common.base.BaseFragment
import com.tormelia.box.app.ui.main.lpaccount.transactionlist.recyclerview.TransactionAdapter
import com.tormelia.box.app.ui.main.lpaccount.transactionlist.recyclerview.TransactionItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionArchiveFragment : BaseFragment(R.layout.fragment_transaction_archive) {
    /**
     * Resolved lazily through Koin the first time it is read.
     */
    private val vm: TransactionArchiveViewModel by viewModel()
    private val mainBottomSheetController: MainBottomSheetController by inject()

    /**
     * Both lateinit fields are set in onViewCreated; binding must be assigned before
     * initRecyclerView runs, because that method reads binding.rvTransactions.
     */
    private lateinit var binding: FragmentTransactionArchiveBinding
    private lateinit var transactionAdapter: TransactionAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentTransactionArchiveBinding.bind(view)

        mainBottomSheetController.setBottomSheetState(BottomSheetState.Expanded, true)
        initRecyclerView()

        with(vm) {
            // Observing with viewLifecycleOwner ties each subscription to the view's lifetime, so
            // a recreated view subscribes once more instead of stacking observers.
            isLoading.observe(viewLifecycleOwner, ::updateLoadingIndicator)
            errorResult.observe(viewLifecycleOwner, ::processError)
            transactionItemsResult.observe(viewLifecycleOwner, ::processTransactions)
        }

        with(binding) {
            // The archive has no pull-to-refresh; the layout is only used as a loading indicator
            swipeRefresh.isEnabled = false

            ivArrowLeft.onClickDebounced { onUpClick() }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from the detail screen.
        vm.updateContributions()
    }

    private fun initRecyclerView() {
        // The adapter calls back with the tapped item's contribution id, which becomes the
        // navigation argument.
        transactionAdapter = TransactionAdapter(::onContributionSelected)
        binding.rvTransactions.apply {
            adapter = transactionAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun onContributionSelected(contributionId: String) {
        val action = TransactionArchiveFragmentDirections.actionTransactionArchiveFragmentToTransactionDetailFragment(
            contributionId
        )
        findNavController().navigate(action)
    }

    private fun updateLoadingIndicator(isLoading: Boolean) {
        // isRefreshing still draws the spinner even though the swipe gesture is disabled.
        binding.swipeRefresh.isRefreshing = isLoading
    }

    private fun processError(event: Event<AppError>) {
        // Only non-null content is shown as a toast.
        event.maybeContent()?.let {
            toast(it.toString())
        }
    }

    private fun onUpClick() {
        findNavController().navigateUp()
    }

    private fun processTransactions(items: List<TransactionItem>) {
        // The empty-state view is visible only when the list has zero items; any item hides it.
        binding.llEmptyTransactions.showOrGone(items.isEmpty())

        transactionAdapter.updateData(items)
    }
}
