/*
 * Runs the sign-in screen: it expands the main bottom sheet, asks the view model for the sign-in
 * state on every start, and pops itself off the back stack once the user is signed in. Tapping
 * sign-in disables the button, shows a redirecting dialog and schedules the view model's login
 * 1500 ms later. That pending login is cancelled on stop and posted again on the next start.
 * Errors from the view model either open a no-network dialog or show a toast.
 */
package com.tormelia.box.app.ui.main.lpaccount

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment

import com.tormelia.box.app.R
import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.extensions.toast
import com.tormelia.box.app.databinding.FragmentSignInBinding
import com.tormelia.box.app.ui.common.AlertDialogs
import com.tormelia.box.app.ui.common.BottomSheetState
import com.tormelia.box.app.ui.common.MainBottomSheetController
import com.tormelia.box.app.ui.common.base.BaseFragment

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignInFragment : BaseFragment(R.layout.fragment_sign_in) {

    private val vm: SignInViewModel by viewModel()
    private lateinit var binding: FragmentSignInBinding
    private val mainBottomSheetController: MainBottomSheetController by inject()
    private var errorAlertDialog: AlertDialog? = null

    private val redirectingDialog = RedirectingAlertDialogFragment()

    /**
     * Holds the login that has been scheduled but has not run yet. It is set from the tap until
     * the runnable starts, which lets onStop cancel it and onStart post it again.
     */
    private var pendingLogin: Runnable? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each result also re-enables the sign-in button, so a finished state check or login
        // unlocks it again.
        vm.isSignedInResult.observe(viewLifecycleOwner) { isSignedIn ->
            processIsSignedIn(isSignedIn)
        }

        vm.errorEvent.observe(viewLifecycleOwner) { event ->
            event.maybeContent()?.let { error ->
                onAppError(error)
            }
        }
        mainBottomSheetController.setBottomSheetState(BottomSheetState.Expanded, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSignInBinding.bind(view)
    }

    override fun onStart() {
        super.onStart()
        vm.checkSignInState()
        initButtons()
        // After a stop interrupted a pending login, it is posted with the full 1500 ms delay, not
        // the time that was left.
        pendingLogin?.let { view?.postDelayed(it, 1500) }
    }

    override fun onStop() {
        // Removing the callback keeps login from running while the fragment is stopped.
        // pendingLogin stays set so onStart can retry it.
        pendingLogin?.let { view?.removeCallbacks(it) }
        super.onStop()
    }

    private fun initButtons() {
        binding.btnSignIn.setOnClickListener {
            activity?.let { activity ->
                binding.btnSignIn.isEnabled = false
                showRedirectingDialog()
                // Give the redirecting dialog time to show before starting the login flow
                val login = Runnable {
                    // Cleared first so a later onStart does not post this same runnable again.
                    pendingLogin = null
                    vm.login(activity)
                    hideRedirectingDialog()
                }
                pendingLogin = login
                view?.postDelayed(
                    login,
                    1500
                )
            }
        }
    }

    private fun onAppError(error: AppError) {
        if (error is AppError.NoNetworkError) {
            // Any earlier no-network dialog is dismissed first, so errorAlertDialog only ever
            // holds the dialog currently shown.
            dismissErrorDialog()
            // Passing false only re-enables the sign-in button and skips navigation.
            processIsSignedIn(false)
            errorAlertDialog = AlertDialogs.showNoInternetDialog(
                context,
                false
            )
        } else {
            toast("Error ${error.exception.localizedMessage}")
        }
    }

    private fun processIsSignedIn(isSignedIn: Boolean) {
        binding.btnSignIn.isEnabled = true
        if (isSignedIn) {
            // Popping the back stack returns to whichever destination opened the sign-in screen.
            val navController = NavHostFragment.findNavController(this)
            navController.popBackStack()
        }
    }

    private fun showRedirectingDialog() {
        redirectingDialog.show(childFragmentManager, null)
    }

    private fun hideRedirectingDialog() {
        redirectingDialog.dismiss()
    }

    private fun dismissErrorDialog() {
        errorAlertDialog?.dismiss()
        errorAlertDialog = null
    }
}
