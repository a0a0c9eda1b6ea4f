/*
 * Displays one contribution's details inside the main bottom sheet, using a view model that it
 * asks for fresh data on every resume. onViewCreated binds the layout, expands the sheet and
 * subscribes to loading, error and contribution LiveData. onResume then requests the contribution
 * whose id came in the navigation arguments. Each emitted contribution rewrites the title and
 * description and rebuilds the stacked rows in llComposite.
 */
package com.tormelia.box.app.ui.main.lpaccount.transactiondetails

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.tormelia.box.app.R
import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.extensions.toast
import com.tormelia.box.app.data.models.Contribution
import com.tormelia.box.app.data.models.PaymentMethod
import com.tormelia.box.app.data.models.PaymentStatus
import com.tormelia.box.app.data.models.State
import com.tormelia.box.app.databinding.FragmentTransactionDetailBinding
import com.tormelia.box.app.ui.common.BottomSheetState
import com.tormelia.box.app.ui.common.Event
import com.tormelia.box.app.ui.common.MainBottomSheetController
import com.tormelia.box.app.ui.common.onClickDebounced
import com.tormelia.box.app.ui.common.showOrGone
import com.tormelia.box.app.ui.common.base.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionDetailsFragment : BaseFragment(R.layout.fragment_transaction_detail) {

    private lateinit var binding: FragmentTransactionDetailBinding
    private val mainBottomSheetController: MainBottomSheetController by inject()
    private val vm by viewModel<TransactionDetailsViewModel>()
    private val args: TransactionDetailsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit and is set here, before the observers below, because every observer
        // callback dereferences it.
        binding = FragmentTransactionDetailBinding.bind(view)

        mainBottomSheetController.setBottomSheetState(BottomSheetState.Expanded, true)

        // Observing with viewLifecycleOwner ties the subscriptions to the view, so callbacks stop
        // once the view is destroyed.
        vm.isLoading.observe(viewLifecycleOwner, ::updateLoadingIndicator)
        vm.errorResult.observe(viewLifecycleOwner, ::processError)
        vm.contributionResult.observe(viewLifecycleOwner, ::processContribution)
        binding.ivArrowLeft.onClickDebounced { onUpClick() }
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, including when the user returns from another screen, so the
        // details are reloaded every time and not just once per view.
        vm.updateContribution(args.contributionId)
    }

    private fun updateLoadingIndicator(isLoading: Boolean) {
        binding.llLoadingIndicator.showOrGone(isLoading)
    }

    /**
     * Only a non-null content from the event is shown, as a toast of the error's toString.
     */
    private fun processError(event: Event<AppError>) {
        event.maybeContent()?.let {
            toast(it.toString())
        }
    }

    /**
     * If no branch below matches, the container stays empty and the title and description keep
     * whatever text they held before.
     */
    private fun processContribution(contribution: Contribution) {
        // The rows are cleared and re-added according to the arrangement the contribution needs.
        binding.llComposite.removeAllViews()

        // context is null when the fragment is detached; in that case nothing is added after the
        // clear above.
        context?.let { context ->
            val contributionView = ContributionView(context).apply {
                setContribution(contribution)
            }

            // The reward row is computed from the contribution's total amount in cents.
            val arContributionView = FutureRewardView(context).apply {
                setFutureRewardAmount(contribution.totalAmountInCents)
            }

            // This view is built on every call, but only the pending case adds it, where it shows
            // the payment unique id.
            val bankTransferInfoView = BankTransferInfoView(context).apply {
                this.setPaymentUniqueId(contribution.paymentUniqueId)
            }

            when {
                // The when takes the first matching case, so branch order decides precedence. A
                // REWARD contribution is shown as a reward whatever its status. The EXPIRED state
                // is only checked when the status is not completed, pending, refund_initiated or
                // refunded. For example, a completed contribution whose state is EXPIRED gets the
                // completed texts and enabled rows.
                contribution.paymentMethod == PaymentMethod.REWARD -> {
                    binding.tvTransactionTitle.setText(R.string.label_contribution_reward_title)
                    binding.tvTransactionDescription.setText(R.string.label_contribution_detail_text_reward)
                    binding.llComposite.addView(contributionView)
                    binding.llComposite.addView(arContributionView)
                }

                contribution.paymentStatus == PaymentStatus.completed -> {
                    binding.tvTransactionTitle.setText(R.string.label_contribution_detail_title)
                    binding.tvTransactionDescription.setText(R.string.label_contribution_detail_text_completed)
                    binding.llComposite.addView(contributionView)
                    binding.llComposite.addView(arContributionView)
                }

                contribution.paymentStatus == PaymentStatus.pending -> {
                    binding.tvTransactionTitle.setText(R.string.label_contribution_detail_title)
                    binding.tvTransactionDescription.setText(R.string.label_contribution_detail_text_pending)
                    // The pending case shows the reward row greyed out, with the bank transfer
                    // info below it.
                    arContributionView.isEnabled = false
                    binding.llComposite.addView(contributionView)
                    binding.llComposite.addView(arContributionView)
                    binding.llComposite.addView(bankTransferInfoView)
                }

                // Both refund cases show only the contribution row, with no reward row.
                contribution.paymentStatus == PaymentStatus.refund_initiated -> {
                    binding.tvTransactionTitle.setText(R.string.label_contribution_detail_title)
                    binding.tvTransactionDescription.setText(R.string.label_contribution_detail_text_pending_refund)
                    binding.llComposite.addView(contributionView)
                }

                contribution.paymentStatus == PaymentStatus.refunded -> {
                    binding.tvTransactionTitle.setText(R.string.label_contribution_detail_title)
                    binding.tvTransactionDescription.setText(R.string.label_contribution_detail_text_refund)
                    binding.llComposite.addView(contributionView)
                }

                contribution.state == State.EXPIRED -> {
                    binding.tvTransactionTitle.setText(R.string.label_contribution_detail_title)
                    binding.tvTransactionDescription.setText(R.string.label_contribution_detail_text_expired)
                    // The expired and canceled cases both grey out both rows and differ only in
                    // the description text.
                    contributionView.isEnabled = false
                    arContributionView.isEnabled = false
                    binding.llComposite.addView(contributionView)
                    binding.llComposite.addView(arContributionView)
                }

                contribution.paymentStatus == PaymentStatus.canceled -> {
                    binding.tvTransactionTitle.setText(R.string.label_contribution_detail_title)
                    binding.tvTransactionDescription.setText(R.string.label_contribution_detail_text_cancelled)
                    contributionView.isEnabled = false
                    arContributionView.isEnabled = false
                    binding.llComposite.addView(contributionView)
                    binding.llComposite.addView(arContributionView)
                }
            }
        }
    }

    private fun onUpClick() {
        // This is reached from the debounced back arrow and pops this destination off the
        // navigation back stack.
        NavHostFragment.findNavController(this).navigateUp()
    }
}
