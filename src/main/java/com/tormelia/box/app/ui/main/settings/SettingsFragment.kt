/*
 * Shows a settings screen where the user can sign in or log out, see the signed-in email and the
 * version, and open the chat, how-to and terms screens. The sign-in state from SignInViewModel
 * sets the button label and decides whether SettingsViewModel loads the profile, whose email fills
 * the account line. Login is deferred: a click shows a redirecting dialog and posts a Runnable
 * that runs after 1500 ms. onPause removes that Runnable and onResume posts it again, so
 * pendingLogin carries a login that has not run yet across pauses. No-network errors from either
 * view model first dismiss the tracked error dialog, so only the newest one is kept in
 * errorAlertDialog.
 */
package com.tormelia.box.app.ui.main.settings

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.tormelia.box.app.R
import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.extensions.toast
import com.tormelia.box.app.data.api.services.Profile
import com.tormelia.box.app.databinding.FragmentCustomerServiceBinding
import com.tormelia.box.app.ui.common.AlertDialogs
import com.tormelia.box.app.ui.common.BottomSheetState
import com.tormelia.box.app.ui.common.MainBottomSheetController
import com.tormelia.box.app.ui.common.showOrGone
import com.tormelia.box.app.ui.common.base.BaseFragment
import com.tormelia.box.app.ui.main.lpaccount.RedirectingAlertDialogFragment
import com.tormelia.box.app.ui.main.lpaccount.SignInViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : BaseFragment(R.layout.fragment_customer_service) {
    private val vm: SettingsViewModel by viewModel()
    private val authViewModel: SignInViewModel by viewModel()

    private val mainBottomSheetController: MainBottomSheetController by inject()

    private lateinit var binding: FragmentCustomerServiceBinding
    /**
     * Holds the last value from isSignedInResult and decides whether a click logs out or starts
     * login; it is false until the first result arrives.
     */
    private var isSignedIn = false

    private var errorAlertDialog: AlertDialog? = null

    /**
     * Created once with the fragment and reused for every show and dismiss.
     */
    private val redirectingDialog = RedirectingAlertDialogFragment()

    /**
     * The Runnable clears this field itself when it runs, so a non-null value means a login is
     * still waiting to run.
     */
    private var pendingLogin: Runnable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentCustomerServiceBinding.bind(view)

        authViewModel.isSignedInResult.observe(viewLifecycleOwner, ::processIsSignedIn)
        authViewModel.loginResult.observe(viewLifecycleOwner, ::processLogin)
        authViewModel.errorEvent.observe(viewLifecycleOwner) { event ->
            event.maybeContent()?.let(::onAppError)
        }

        vm.profileResult.observe(viewLifecycleOwner) { profile ->
            processProfile(profile)
        }
        vm.errorResult.observe(viewLifecycleOwner) { event ->
            event.maybeContent()?.let(::processError)
        }

        initButtons()
        setVersionName()

        requireActivity().apply {
            setActionBar(binding.appBar)
            requireActivity().actionBar?.apply {
                setTitle(R.string.label_settings_title)
                setDisplayHomeAsUpEnabled(true)
            }
        }
        binding.appBar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        mainBottomSheetController.setBottomSheetState(BottomSheetState.Expanded, true)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume; its result goes through processIsSignedIn, which enables the
        // sign-up/logout button again.
        authViewModel.checkSignInState()
        // Posts the whole 1500 ms delay again, not the time that was left when the fragment
        // paused.
        pendingLogin?.let { view?.postDelayed(it, 1500) }
    }

    override fun onPause() {
        // Removed before pausing so login never fires while the fragment is paused; the field
        // stays set so onResume can post it again.
        pendingLogin?.let { view?.removeCallbacks(it) }
        super.onPause()
    }

    private fun initButtons() {
        binding.infoButtonChat.setOnClickListener { onChatClicked(it) }
        binding.infoButtonHowTo.setOnClickListener { onHowToClicked(it) }
        binding.infoButtonTOS.setOnClickListener { onTOSClicked(it) }
        binding.bSignUpOrLogout.setOnClickListener {
            // With no activity the click is ignored, and the button stays enabled because it is
            // disabled only after this check.
            val activity = activity ?: return@setOnClickListener

            // Blocks repeated clicks; only processIsSignedIn enables it again, after a later
            // checkSignInState result.
            binding.bSignUpOrLogout.isEnabled = false
            if (isSignedIn) {
                showConfirmLogoutDialog()
            } else {
                showRedirectingDialog()
                val login = Runnable {
                    // Cleared before login starts so a later onResume cannot post the same login a
                    // second time.
                    pendingLogin = null
                    authViewModel.login(activity)
                    hideRedirectingDialog()
                }
                pendingLogin = login
                view?.postDelayed(login, 1500)
            }
        }
    }

    private fun processIsSignedIn(isSignedIn: Boolean) {
        binding.bSignUpOrLogout.isEnabled = true
        this.isSignedIn = isSignedIn
        updateButtonText(isSignedIn)
        // The email line is hidden when signed out; when signed in it appears only once a profile
        // with a non-empty email arrives.
        if (isSignedIn) vm.updateProfile() else binding.tvAccountEmail.showOrGone(false)
    }

    private fun processLogin(isSuccess: Boolean) {
        if (isSuccess) {
            findNavController()
                .navigate(R.id.LPAccountFragment)
        }
    }

    private fun processProfile(profile: Profile) {
        // An empty email leaves the line as it was, hidden or showing an earlier address.
        if (profile.email.isNotEmpty()) {
            binding.tvAccountEmail.showOrGone(true)
            binding.tvAccountEmail.text = getString(R.string.label_settings_logged_in_as, profile.email)
        }
    }

    private fun processError(event: AppError) {
        // Only no-network errors from profile loading are handled; the dialog's callback retries
        // updateProfile, and other errors are dropped.
        if (event is AppError.NoNetworkError) {
            dismissErrorDialog()
            errorAlertDialog = AlertDialogs.showNoInternetDialog(context, true, {
                vm.updateProfile()
            })
        }
    }

    /**
     * Sign-in errors: no network shows the dialog with false and no retry callback, and any other
     * error shows a toast with the exception message.
     */
    private fun onAppError(error: AppError) {
        if (error is AppError.NoNetworkError) {
            dismissErrorDialog()
            errorAlertDialog = AlertDialogs.showNoInternetDialog(context, false)
        } else {
            toast("Error ${error.exception.localizedMessage}")
        }
    }

    private fun updateButtonText(isSignedIn: Boolean) {
        if (isSignedIn) {
            binding.bSignUpOrLogout.setText(R.string.label_lp_account_button_logout)
        } else {
            binding.bSignUpOrLogout.setText(R.string.label_lp_account_button_sign_up_or_login)
        }
    }

    private fun showRedirectingDialog() {
        redirectingDialog.show(childFragmentManager, null)
    }
    private fun hideRedirectingDialog() {
        redirectingDialog.dismiss()
    }

    private fun setVersionName() {
        binding.tvVersionName.text = getString(R.string.label_settings_version, "1.8.0")
    }

    private fun onChatClicked(view: View) {
        // Disables the three navigation buttons before navigating so a quick second tap cannot
        // start another navigation; this method never enables them again.
        setInteractionsEnabled(false)
        SettingsFragmentDirections.actionSettingsFragmentToChatFragment().also {
            findNavController().navigate(it)
        }
    }

    private fun onHowToClicked(view: View) {
        setInteractionsEnabled(false)
        SettingsFragmentDirections.actionSettingsFragmentToHowToFragment().also {
            findNavController().navigate(it)
        }
    }

    private fun onTOSClicked(view: View) {
        setInteractionsEnabled(false)
        SettingsFragmentDirections.actionSettingsFragmentToTermsFragment().also {
            findNavController().navigate(it)
        }
    }

    private fun setInteractionsEnabled(enabled: Boolean) {
        binding.infoButtonChat.isEnabled = enabled
        binding.infoButtonHowTo.isEnabled = enabled
        binding.infoButtonTOS.isEnabled = enabled
    }

    private fun showConfirmLogoutDialog() {
        val activity = activity ?: return

        AlertDialog.Builder(activity)
            .setTitle(R.string.label_lp_account_logout_confirm_title)
            .setMessage(R.string.label_lp_account_logout_confirm_description)
            .setPositiveButton(R.string.label_lp_account_button_logout) { _, _ ->
                authViewModel.logout(activity)
            }
            .setNegativeButton(R.string.app_defaults_cancel) { _, _ -> }
            .setOnDismissListener {
                // The dismiss listener runs after either button and after an outside dismiss, so
                // the sign-in check always runs and enables the button again.
                authViewModel.checkSignInState()
            }
            .create()
            .show()
    }

    /**
     * Called before a new error dialog is stored, so the one it replaces is closed first.
     */
    private fun dismissErrorDialog() {
        errorAlertDialog?.let {
            it.dismiss()
        }
        errorAlertDialog = null
    }
}
