/*
 * Runs the first step of the open-the-box flow, where the app connects to the box and unlocks it.
 * It does this by reacting to fields of the activity-scoped OpenBoxViewModel state. A successful
 * command download starts scanning, and a Ready connection sends the command to the box. An
 * UNLOCKED lock status then patches the contract state and moves on to the next step. Each error
 * value becomes a system prompt, a dialog or nothing. Cancel and back both disconnect and finish
 * the whole activity.
 */
package com.tormelia.box.app.features.openboxflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.bumptech.glide.Glide
import com.tormelia.box.app.R
import com.tormelia.box.app.common.ILPBluetoothProvider
import com.tormelia.box.app.common.ILPLocationProvider
import com.tormelia.box.app.common.logData
import com.tormelia.box.app.common.extensions.showErrorDialog
import com.tormelia.box.app.databinding.FragmentOpenBoxFlowStep01UnlockBoxBinding
import com.tormelia.box.app.ui.common.AlertDialogs
import com.tormelia.box.app.ui.lparchitecture.navigateToAppSettings
import com.tormelia.boxconnector.readboxstate.LockStatus
import no.nordicsemi.android.ble.ktx.state.ConnectionState
import org.koin.android.ext.android.inject

class Step01UnlockBoxFragment : Fragment(), MavericksView {

    /**
     * Scoped to the activity, so every step fragment of the flow reads and writes the same
     * OpenBoxState.
     */
    val viewModel: OpenBoxViewModel by activityViewModel()

    private val locationProvider: ILPLocationProvider by inject()
    private val bluetoothProvider: ILPBluetoothProvider by inject()

    /**
     * Non-null only between onCreateView and onDestroyView, so code that runs outside that window
     * must use safe calls.
     */
    var binding: FragmentOpenBoxFlowStep01UnlockBoxBinding? = null

    /**
     * Keeps the dialog shown for the current error, so the next error value can dismiss it first;
     * it is null when an error is handled without a dialog.
     */
    private var errorAlertDialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Uses the fragment's own layoutInflater rather than the passed inflater, and does not
        // attach the view to container.
        binding = FragmentOpenBoxFlowStep01UnlockBoxBinding.inflate(layoutInflater)

        binding?.bttCancel?.setOnClickListener {
            finishOpenTheBoxFlow()
        }

        // Subscriptions are made before the view is returned; the state fields they watch are
        // handled in separate blocks.
        subscribeToErrorState()
        subscribeToReceiveCommand()
        subscribeToLockStatus()
        subscribeToConnectionState()

        // Going back leaves the whole open-the-box flow
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            finishOpenTheBoxFlow()
        }
        // binding was assigned above, so the error branch can only be reached if inflate returned
        // null.
        return binding?.root ?: error("Required value was null.")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            // Glide is bound to this fragment, so the image load stops with the fragment's
            // lifecycle.
            Glide.with(this)
                .load(R.drawable.wtb_2_connect)
                .fitCenter()
                .into(it.ivInstructionImage)
        }
    }

    override fun onResume() {
        super.onResume()
        // These four errors can be fixed outside the app, for example in settings or a system
        // dialog, so scanning is retried each time the screen comes back into view.
        withState(viewModel) { state ->
            when (state.error) {
                OpenBoxFlowError.LOCATION_PERMISSIONS_ARE_NOT_GRANTED,
                OpenBoxFlowError.LOCATION_SERVICES_ARE_OFF,
                OpenBoxFlowError.BLUETOOTH_PERMISSIONS_ARE_NOT_GRANTED,
                OpenBoxFlowError.BLUETOOTH_IS_OFF,
                -> activity?.let {
                    viewModel.startScanning(it)
                }
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        this.binding = null
    }

    override fun invalidate() {
        // Reads state but renders nothing; all reactions to state happen in the onEach
        // subscriptions.
        withState(viewModel) { state -> }
    }

    /** Permissions **/
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // The results are only logged with the provider's current permission check; any other
        // request code is ignored and no scan is started from here.
        when (requestCode) {
            8372 -> logData(
                javaClass,
                "onRequestPermissionsResult: has all Permissions: ${locationProvider.hasLocationPermission()}",
            )
            8373 -> logData(
                javaClass,
                "onRequestPermissionsResult: has all Permissions: ${bluetoothProvider.hasBluetoothPermission()}",
            )
        }
    }

    private fun subscribeToErrorState() {
        // UniqueOnly delivers each distinct error value once, so re-subscribing does not show the
        // same dialog again; any open dialog is dismissed before the new value is handled.
        viewModel.onEach(OpenBoxState::error, UniqueOnly("error01")) { e ->
            errorAlertDialog?.dismiss()
            errorAlertDialog = when (e) {
                // NONE and BLUETOOTH_IS_OFF show nothing, but the previous dialog has still been
                // dismissed above.
                OpenBoxFlowError.NONE -> null
                OpenBoxFlowError.BLUETOOTH_IS_OFF -> null
                OpenBoxFlowError.BLUETOOTH_PERMISSIONS_ARE_NOT_GRANTED -> {
                    // If the system permission prompt can still be shown it is requested and no
                    // dialog is kept; otherwise the app dialog offers app settings or leaves the
                    // flow.
                    if (bluetoothProvider.canBluetoothPermissionsSystemDialogBeShown(requireActivity())) {
                        bluetoothProvider.requestBluetoothPermissions(activity)
                        null
                    } else {
                        AlertDialogs.showBluetoothPermissionsDialog(
                            activity,
                            {
                                activity.navigateToAppSettings()
                            },
                            {
                                finishOpenTheBoxFlow()
                            },
                        )
                    }
                }
                OpenBoxFlowError.LOCATION_PERMISSIONS_ARE_NOT_GRANTED -> {
                    // Mirrors the Bluetooth branch, using the location provider's checks and
                    // requests.
                    if (locationProvider.canLocationPermissionsSystemDialogBeShown(requireActivity())) {
                        locationProvider.requestLocationPermissions(requireActivity())
                        null
                    } else {
                        AlertDialogs.showLocationPermissionsDialog(
                            activity,
                            {
                                activity.navigateToAppSettings()
                            },
                            {
                                finishOpenTheBoxFlow()
                            },
                        )
                    }
                }
                // The provider's return value is stored as the current dialog, so it is dismissed
                // like the others.
                OpenBoxFlowError.LOCATION_SERVICES_ARE_OFF -> locationProvider.requestToEnableLocationServices(
                    requireActivity(),
                )
                OpenBoxFlowError.NO_MAC_ADDRESS -> {
                    showErrorDialog(R.string.App_BoxInstructions_Error_NoMacAddress_Body, true)
                }
                OpenBoxFlowError.BOX_NOT_FOUND -> {
                    // Retry restarts scanning with the current activity, and the other button
                    // leaves the flow.
                    AlertDialogs.showDialog(
                        R.string.App_Popup_Bluetooth_ConnectionError_Title,
                        R.string.App_Popup_Bluetooth_ConnectionError_Message,
                        null,
                        context,
                        true,
                        null,
                        null,
                        {
                            activity?.let {
                                viewModel.startScanning(it)
                            }
                        },
                        {
                            finishOpenTheBoxFlow()
                        },
                    )
                }
                OpenBoxFlowError.BINARY_COMMAND_DOWNLOAD_FAILED -> {
                    // Retry downloads the command again; a Success then reaches
                    // subscribeToReceiveCommand, which starts scanning.
                    AlertDialogs.showUnknownErrorDialog(
                        context,
                        true,
                        {
                            viewModel.downloadReceiveCommand()
                        },
                        {
                            finishOpenTheBoxFlow()
                        },
                    )
                }
                OpenBoxFlowError.BINARY_COMMAND_DOWNLOAD_NO_INTERNET -> {
                    AlertDialogs.showNoInternetDialog(
                        context,
                        true,
                        {
                            viewModel.downloadReceiveCommand()
                        },
                        {
                            finishOpenTheBoxFlow()
                        },
                    )
                }
                OpenBoxFlowError.BOX_NOT_LOCKED -> {
                    // Both lock errors use the shared error dialog helper, with the second
                    // argument set to true.
                    showErrorDialog(R.string.App_Popup_BoxConnection_Error_Not_Locked, true)
                }
                OpenBoxFlowError.ILLEGAL_LOCK_STATUS -> {
                    showErrorDialog(R.string.App_Popup_BoxConnection_Error_Read_Lock, true)
                }
            }
        }
    }

    private fun subscribeToReceiveCommand() {
        // Only a downloaded command starts scanning; Loading and Fail are not acted on here.
        viewModel.onEach(OpenBoxState::binaryReceiveCommand, UniqueOnly("error01-receive")) { a ->
            if (a is Success) {
                viewModel.startScanning(requireActivity())
            }
        }
    }

    private fun subscribeToLockStatus() {
        // Uninitialized and Loading are skipped, because only a finished read can decide the next
        // step.
        viewModel.onEach(OpenBoxState::boxLockStatus, UniqueOnly("error")) { a ->
            if (a == Uninitialized || a is Loading) {
                // ignore
            } else if (a is Success) {
                // Any status other than UNLOCKED keeps the user on this screen without a message.
                if (a() == LockStatus.UNLOCKED) {
                    viewModel.patchContractState()
                    // The contract state is patched before navigating to the step that takes out
                    // the goods.
                    findNavController().navigate(R.id.action_step21UnlockBoxFragment_to_step22TakeOutGoods)
                }
            } else if (a is Fail) {
                // A failed read becomes ILLEGAL_LOCK_STATUS, which subscribeToErrorState shows as
                // the read-lock error dialog.
                viewModel.setOpenBoxFlowError(OpenBoxFlowError.ILLEGAL_LOCK_STATUS)
            }
        }
    }

    private fun subscribeToConnectionState() {
        viewModel.onEach(
            OpenBoxState::boxConnectionState,
            UniqueOnly("connectionState"),
        ) { a ->
            if (a == ConnectionState.Ready) {
                // The receive command is sent only once the connection reports Ready; other
                // connection states are ignored.
                viewModel.transmitReceiveCommandToBoxOnceConnected()
            }
        }
    }

    private fun finishOpenTheBoxFlow() {
        // Disconnects and stops scanning before the activity finishes, so no Bluetooth work keeps
        // running after the flow ends.
        viewModel.disconnectBoxAndStopScanning()
        activity?.finish()
    }
}
