/*
 * Shows a dialog where the user types a tracking code and hands it to the view model. It then
 * reacts to two LiveData streams from the model. Error events become a message on the text input
 * layout. A success event notifies the shared controller and closes the dialog. However the dialog
 * is dismissed, the top bar overlay is closed as well.
 */
package com.tormelia.box.app.features.addtrackingcode

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.tormelia.box.app.R
import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.databinding.DialogAddTrackingCodeBinding
import com.tormelia.box.app.ui.common.Event
import com.tormelia.box.app.ui.common.base.BaseDialogFragment
import com.tormelia.box.app.ui.main.topbar.TopBarController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddTrackingCodeDialog : BaseDialogFragment() {

    override fun layout(): Int = R.layout.dialog_add_tracking_code

    private val viewModel: AddTrackingCodeViewModel by viewModel()
    private val controller: AddTrackingCodeController by inject()
    private val topBarController: TopBarController by inject()

    /**
     * Assigned in onViewCreated; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: DialogAddTrackingCodeBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogAddTrackingCodeBinding.bind(view)

        // Observers are bound to viewLifecycleOwner, so they stop with the view rather than with
        // the fragment.
        viewModel.errorEvent.observe(viewLifecycleOwner, ::processError)
        viewModel.trackingCodeAdded.observe(viewLifecycleOwner) { processTrackingCodeAdded() }

        setButtonListeners()
    }

    private fun setButtonListeners() {
        binding.bCancel.setOnClickListener {
            dismiss()
        }

        binding.bTrack.setOnClickListener {
            // The text is sent exactly as typed, without trimming, so empty input also reaches the
            // view model.
            val trackingCode = binding.tietTrackingCode.text.toString()
            viewModel.addTrackingCode(trackingCode)
        }
    }

    private fun processError(errorEvent: Event<out AppError>) {
        errorEvent.maybeContent()?.run {
            // AppError subtypes not listed here leave the field unchanged.
            when (this) {
                is AppError.NoNetworkError -> setTextInputLayoutError(R.string.App_Popup_InternetConnection_Error_Message)
                is AppError.TrackingCodeAlreadyAdded -> setTextInputLayoutError(R.string.msg_error_tracking_code_already_exists)
                is AppError.TrackingCodeMalformed -> setTextInputLayoutError(R.string.msg_error_tracking_code_malformed)
                is AppError.TrackingCodeMissing -> setTextInputLayoutError(R.string.App_Error_TrackingCode_TrackingCodeRequired)
                is AppError.ApiError ->
                    if (this.code == 404) {
                        // A 404 gets its own message, while any other code, such as 500, falls
                        // through to the generic API error message.
                        setTextInputLayoutError(R.string.msg_error_tracking_code_not_found)
                    } else setTextInputLayoutError(R.string.msg_error_api_error)
                else -> {}
            }
        }
    }

    private fun processTrackingCodeAdded() {
        // Notifies the controller first, and then dismiss leads to onDismiss, which closes the
        // overlay.
        controller.onTrackingCodeAdded()
        dismiss()
    }

    private fun setTextInputLayoutError(@StringRes stringId: Int) {
        // Each call replaces the previous message, and nothing here clears it, so an old error
        // stays visible until another one replaces it.
        binding.tilTrackingCode.error = getString(stringId)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs whether the dialog closes through cancel, through a successful add or through any
        // other dismissal.
        topBarController.closeOverlay()
    }

}
