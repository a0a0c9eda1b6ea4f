/*
 * Shows the account screen for a signed-in user, or sends the user to sign-in. It observes
 * LiveData from LPAccountViewModel and renders the profile, the contribution balance and a
 * horizontal list of suggestions. onViewCreated binds the views and calls vm.checkLoggedInState();
 * the sign-in result then triggers updateAccountData, whose profile and balance results fill the
 * layout. Errors and invitation codes arrive as events read through maybeContent(). A no-network
 * error shows a dialog whose retry reruns the failed task, and an invitation code becomes a share
 * chooser. Taps on suggestions and the contribution summary request an invitation code, open a URL
 * or navigate to the transaction list.
 */
package com.tormelia.box.app.ui.main.lpaccount

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.tormelia.box.app.R
import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.logStackTrace
import com.tormelia.box.app.common.extensions.toast
import com.tormelia.box.app.data.api.services.Profile
import com.tormelia.box.app.data.models.ContributionBalance
import com.tormelia.box.app.databinding.FragmentLpAccountBinding
import com.tormelia.box.app.ui.common.AlertDialogs
import com.tormelia.box.app.ui.common.BottomSheetState
import com.tormelia.box.app.ui.common.MainBottomSheetController
import com.tormelia.box.app.ui.common.showOrGone
import com.tormelia.box.app.ui.common.base.BaseFragment
import com.tormelia.box.app.ui.main.lpaccount.SuggestionsAdapter.Suggestion
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LPAccountFragment : BaseFragment(R.layout.fragment_lp_account), SuggestionsAdapter.Callback {

    private lateinit var binding: FragmentLpAccountBinding
    private val mainBottomSheetController: MainBottomSheetController by inject()
    private val vm: LPAccountViewModel by viewModel()
    /**
     * Keeps the no-internet dialog currently on screen, so a later error can dismiss it before
     * showing a new one instead of stacking dialogs.
     */
    private var errorAlertDialog: AlertDialog? = null
    /**
     * The adapter gets this fragment as its Callback, so taps on suggestion items come back
     * through onItemClicked.
     */
    private val adapter = SuggestionsAdapter(this)
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they stop with the view. They use binding,
        // which onViewCreated has already set by the time these callbacks fire.
        vm.isSignedInResult.observe(viewLifecycleOwner) { processSignInState(it) }
        // Only a non-null result from maybeContent() reaches processError; a null result is
        // ignored.
        vm.errorResult.observe(viewLifecycleOwner) { it.maybeContent()?.let { processError(it) } }
        vm.profileResult.observe(viewLifecycleOwner) { processProfile(it) }
        vm.balanceResult.observe(viewLifecycleOwner) { processContributionBalance(it) }
        vm.invitationCodeResult.observe(viewLifecycleOwner) { it.maybeContent()?.let { sendInviteIntent(it) } }
        vm.isLoading.observe(viewLifecycleOwner) { updateLoadingIndicator(it) }

        // The bottom sheet is expanded here and again in onViewCreated, with the same arguments
        // both times.
        mainBottomSheetController.setBottomSheetState(BottomSheetState.Expanded, true)
    }

    private fun dismissErrorDialog() {
        errorAlertDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentLpAccountBinding.bind(view)

        setupSuggestionView()
        binding.contributionSummary.onClickListener = ::onContributionSummaryClicked
        binding.bttSettings.setOnClickListener {
            findNavController().navigate(R.id.action_LPAccountFragment_to_settingsFragment)

        }

        mainBottomSheetController.setBottomSheetState(BottomSheetState.Expanded, true)
        // Starts the screen's data flow: the answer arrives on isSignedInResult and picks between
        // navigating to sign-in and loading account data.
        vm.checkLoggedInState()
    }

    /**
     * The two branches are complementary, so every value takes exactly one of them.
     */
    private fun processSignInState(isSignedIn: Boolean) {
        when {
            isSignedIn.not() -> {
                navigateToSignIn()
            }
            isSignedIn -> {
                updateAccountData()
            }
        }
    }

    private fun processProfile(profile: Profile) {
        // An empty first name counts as an unfinished account: only the email is filled in, and
        // the finished-account group is hidden.
        if (profile.firstName.isEmpty()) {
            binding.tvEmail.text = profile.email
            showOrGone(binding.vgUnfinishedAccount, true)
            showOrGone(binding.vgFinishedAccount, false)
        } else {
            // The name gets a trailing "!", so a getName() of "Ana" displays as "Ana!".
            binding.tvName.text = profile.getName() + "!"
            binding.tvAccountAcronym.text = profile.getNameAcronym()
            showOrGone(binding.vgUnfinishedAccount, false)
            showOrGone(binding.vgFinishedAccount, true)
        }

    }


    private fun processContributionBalance(balance: ContributionBalance) {
        binding.contributionSummary.setBalance(balance)
        setSuggestions(balance)
    }

    /**
     * Rebuilds the list on every balance, so it always holds two items. INVITE_FRIENDS comes
     * first, then CONTRIBUTE_AGAIN if contributions > 0, otherwise CONTRIBUTE. For example, 0
     * contributions gives [INVITE_FRIENDS, CONTRIBUTE], and 3 gives [INVITE_FRIENDS,
     * CONTRIBUTE_AGAIN].
     */
    private fun setSuggestions(balance: ContributionBalance) {
        adapter.suggestions.clear()
        adapter.suggestions.add(Suggestion.INVITE_FRIENDS)
        if (balance.contributions > 0) {
            adapter.suggestions.add(Suggestion.CONTRIBUTE_AGAIN)
        } else {
            adapter.suggestions.add(Suggestion.CONTRIBUTE)
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * The pair holds the error and the task that failed, so the retry in the dialog can rerun that
     * same task.
     */
    private fun processError(event: Pair<AppError, LPAccountFailedTask>) {
        when (event.first) {
            is AppError.NoNetworkError -> {
                dismissErrorDialog()
                errorAlertDialog =
                    AlertDialogs.showNoInternetDialog(context, true, {
                        when (event.second) {
                            LPAccountFailedTask.UPDATE_ACCOUNT_DATA -> {
                                updateAccountData()
                            }
                            LPAccountFailedTask.UPDATE_INVITATION_CODE -> {
                                updateInvitationCode()
                            }
                            LPAccountFailedTask.NONE -> {}
                        }
                    })
            }
            else -> {
                // Any error other than no-network is shown as a toast of the pair's string form.
                toast(event.toString())
            }
        }
    }

    private fun navigateToSignIn() {
        NavHostFragment.findNavController(this).navigate(R.id.SignInFragment)
    }

    private fun navigateToTransactionList() {
        val action =
            LPAccountFragmentDirections.actionLpAccountFragmentToTransactionListFragment()
        NavHostFragment.findNavController(this).navigate(action)
    }

    internal fun updateAccountData() = vm.updateAccountData()
    internal fun updateInvitationCode() = vm.updateInvitationCode()

    /**
     * Builds the message from the invitation label, a space, and invitation_url formatted with the
     * code. The message is sent as ACTION_SEND text/plain inside a chooser. Any exception, such as
     * a failing startActivity, is logged rather than rethrown.
     */
    private fun sendInviteIntent(inviteCode: String) {
        try {
            val link = this@LPAccountFragment
                .getString(R.string.invitation_url, inviteCode)
            val message = this@LPAccountFragment
                .getString(R.string.label_lp_account_invitation_text) + " " +
                    link
            val sendIntent = Intent().apply {
                this.action = Intent.ACTION_SEND
                this.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                putExtra(Intent.EXTRA_TEXT, message)
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(
                sendIntent,
                getString(R.string.label_share_invitation_title)
            )
            startActivity(shareIntent)
        } catch (e: Exception) {
            logStackTrace(e)
        }
    }

    private fun setupSuggestionView() {
        binding.rvSuggestions.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSuggestions.adapter = adapter
    }

    /**
     * Opens the URL with ACTION_VIEW. If starting the activity throws, for instance when nothing
     * can handle the intent, the exception is only logged.
     */
    private fun openUrl(url: String) {
        try {
            val intent = Intent().apply {
                this.action = Intent.ACTION_VIEW
                this.data = Uri.parse(url)
            }
            startActivity(intent)
        } catch (e: Exception) {
            logStackTrace(e)
        }
    }

    private fun updateLoadingIndicator(isLoading: Boolean) {
        showOrGone(binding.llLoadingIndicator, isLoading)
    }

    /**
     * Assigned as the contribution summary's click listener. LEARN_MORE_BUTTON opens
     * learn_more_url, and FORWARD_TO_TRANSACTION_LIST navigates through the generated directions
     * action.
     */
    internal fun onContributionSummaryClicked(type: ContributionSummary.ContributionButton) {
        when (type) {
            ContributionSummary.ContributionButton.LEARN_MORE_BUTTON -> {
                val url = getString(R.string.learn_more_url)
                openUrl(url)
            }

            ContributionSummary.ContributionButton.FORWARD_TO_TRANSACTION_LIST -> {
                navigateToTransactionList()
            }
        }
    }

    /**
     * INVITE_FRIENDS only asks the view model for a code; the share sheet opens later, when
     * invitationCodeResult emits. Both contribute suggestions open the same contribute_url.
     */
    override fun onItemClicked(type: Suggestion) {
        when (type) {
            Suggestion.INVITE_FRIENDS -> {
                updateInvitationCode()
            }
            Suggestion.CONTRIBUTE
            , Suggestion.CONTRIBUTE_AGAIN -> {
                val url = getString(R.string.contribute_url)
                openUrl(url)
            }
            else -> {
            }
        }
    }
}
