/*
 * Drives the screen that finds a box over Bluetooth LE, connects to it and reads its lock state,
 * keeping all progress and errors in the Mavericks OpenBoxState. startScanning runs the permission
 * and setting checks, then starts a scan with a 30-second timer. The scan callback connects to the
 * first box whose address matches, and only while boxState is still Uninitialized. Separately, the
 * first internet state received triggers the receive-command download. The scan timer, the scanner
 * callback and the Rx subscriptions are shared between methods, and onCleared releases them.
 */
package com.tormelia.box.app.features.openboxflow

import android.app.Activity
import android.os.Build
import android.util.Log
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.tormelia.box.app.common.ILPBluetoothProvider
import com.tormelia.box.app.common.ILPInternetStateProvider
import com.tormelia.box.app.common.ILPLocationProvider
import com.tormelia.box.app.common.flatMap
import com.tormelia.box.app.data.api.ShipmentApiClient
import com.tormelia.box.app.data.stores.ShipmentsStore
import com.tormelia.box.app.features.BYPASS_EMPTY_MAC_ADDRESS_CHECK
import com.tormelia.boxconnector.BleBoxConnector
import com.tormelia.boxconnector.BleScanner
import com.tormelia.boxconnector.TheBox
import com.tormelia.boxconnector.logBleDebug
import com.tormelia.boxconnector.readboxstate.BoxV2State
import com.tormelia.boxconnector.readboxstate.LockStatus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.nordicsemi.android.support.v18.scanner.ScanResult
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import java.util.concurrent.TimeUnit

class OpenBoxViewModel(
    initialState: OpenBoxState,
    val shipmentId: String,
    private val macAddress: String,
) : MavericksViewModel<OpenBoxState>(initialState), KoinComponent {

    /**
     * Builds the view model from the OpenBoxActivityArgs in the Mavericks context, passing its
     * shipmentId and macAddress to the constructor.
     */
    companion object : MavericksViewModelFactory<OpenBoxViewModel, OpenBoxState> {
        private const val TAG = "OpenBoxViewModel"

        override fun create(
            viewModelContext: ViewModelContext,
            state: OpenBoxState
        ): OpenBoxViewModel {
            val openBoxActivityArgs = viewModelContext.args<OpenBoxActivityArgs>()
            return OpenBoxViewModel(
                state,
                openBoxActivityArgs.shipmentId,
                openBoxActivityArgs.macAddress
            )
        }
    }

    /**
     * Like the other injected fields, this is resolved lazily from Koin the first time it is used.
     */
    internal val shipmentsApiClient: ShipmentApiClient by inject()

    val shipmentsStore: ShipmentsStore by inject()

    private val bleScanner: BleScanner by inject()

    /**
     * Holds the internet-state subscription made in init, so that onCleared can dispose it.
     */
    private val disposeBag = CompositeDisposable()

    internal val boxConnector: BleBoxConnector by inject()

    internal val internetStateProvider: ILPInternetStateProvider by inject()

    private val locationProvider: ILPLocationProvider by inject()

    private val bluetoothProvider: ILPBluetoothProvider by inject()

    private fun scanForBoxesAndConnectTo(macAddress: String /* can be blank */) {
        resetBoxState()
        bleScanner.scanLeDevice(true)
        startScanTimeout()
    }

    /**
     * The single pending scan timer; startScanTimeout replaces it, and stopScanTimeout and
     * resetBoxState dispose it.
     */
    var timeoutDisposable: Disposable? = null

    // True until the first internet connection state is received.
    private var isWaitingForFirstInternetConnectionState = true

    private val scanCallback = object : BleScanner.Callback {
        val mTAG = "$TAG.scanCallback"
        override fun onDeviceDiscovered(scanResult: ScanResult) {
            Timber.log(Log.INFO, "$mTAG onDeviceDiscovered ${scanResult.device.address}")

            val theBox = TheBox(scanResult)
            // A blank MAC address accepts any box
            val isMatchingBox = macAddress.isBlank() || macAddress.equals(theBox.address, true)

            // The Uninitialized guard limits this to one connection per scan. Once
            // connectAndReadBoxState has set boxState to Loading, further discoveries are ignored.
            withState { state ->
                if (isMatchingBox && state.boxState is Uninitialized) {
                    stopScanning()
                    connectAndReadBoxState(theBox)
                }
            }
        }

        override fun onIsScanning(isScanning: Boolean) {
            Timber.log(Log.INFO, "$mTAG onIsScanning")
        }
    }

    init {
        bleScanner.callback = scanCallback

        // Only the first emission triggers the download. The flag is cleared after the call, so
        // reconnects and repeated states do nothing here.
        internetStateProvider.internetConnectionStateObs
            .subscribeBy(onNext = {
                if (isWaitingForFirstInternetConnectionState) {
                    downloadReceiveCommand()
                    isWaitingForFirstInternetConnectionState = false
                }
            }).addTo(disposeBag)
    }

    override fun onCleared() {
        stopScanning()
        disposeBag.dispose()
        // The callback is cleared only if it is still this instance's own, so a callback set on
        // the scanner by another owner is left in place.
        if (bleScanner.callback === scanCallback) bleScanner.callback = null
        super.onCleared()
    }

    private fun stopScanTimeout() {
        timeoutDisposable?.dispose()
    }

    private fun startScanTimeout() {
        // Disposing the previous timer first means only one timeout is ever pending, so rescanning
        // restarts the full 30 seconds.
        timeoutDisposable?.dispose()
        timeoutDisposable = Observable.timer(
            30,
            TimeUnit.SECONDS
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The timer fires on the main thread. If no connection has begun, it stops the
                // scan and reports ScanTimeoutFailed. Otherwise the connection attempt keeps
                // running with no deadline from here.
                withState { state ->
                    if (state.boxState is Uninitialized) {
                        stopScanning()
                        setState(ScanTimeoutFailed)
                    } // else Connection already established, give the app a little time
                }
            }
    }

    private fun connectToAnyBoxOrSetNoMacAddressError() {
        if (BYPASS_EMPTY_MAC_ADDRESS_CHECK) {
            scanForBoxesAndConnectTo("")
        } else {
            setState(NoMacAddressErrorReducer)
        }
    }

    internal fun stopScanning() {
        bleScanner.scanLeDevice(false)
        stopScanTimeout()
    }

    /**
     * Each check that fails sets its own state and returns, so only the first failure is reported.
     * For example, with no location permission and Bluetooth off, only
     * LocationPermissionDeniedState is set.
     */
    fun startScanning(activity: Activity) {
        setState(ScanStartedState)

        // ##### SOFT CHECKS
        // #####################################

        if (!locationProvider.hasLocationPermission()) {
            setState(LocationPermissionDeniedState)
            return
        }
        if (!bluetoothProvider.hasBluetoothPermission()) {
            // The Bluetooth permission is only required on Android 12 and up
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                setState(BluetoothPermissionDeniedState)
                return
            }
        }
        // After asking the system to enable Bluetooth, the method returns, and scanning does not
        // resume here; startScanning must be called again.
        if (!bleScanner.isBluetoothEnabled()) {
            bleScanner.enableBluetooth(activity)
            setState(BluetoothOffState)
            return
        }

        if (!locationProvider.checkLocationServices()) {
            setState(LocationServicesOffState)
            return
        }

        // A blank address either fails with the no-MAC error or, when the bypass flag is set,
        // scans for any box, since the scan callback accepts every box when macAddress is blank.
        if (macAddress.isBlank()) {
            connectToAnyBoxOrSetNoMacAddressError()
            return
        }

        scanForBoxesAndConnectTo(macAddress)
    }

    fun transmitReceiveCommandToBoxOnceConnected() {
        // The state is captured once at this call and handed to the suspend overload, which works
        // from that snapshot.
        withState { state ->
            viewModelScope.launch {
                transmitReceiveCommandToBoxOnceConnected(state)
            }
        }
    }

    // Called once the first internet connection state is received
    internal fun downloadReceiveCommand() {
        // The command shows Loading, with the last error cleared, before the download starts on
        // the IO dispatcher.
        setState { DownloadReceiveCommandReset(this).copy(binaryReceiveCommand = Loading()) }
        val mTAG = "$TAG.downloadAndTransmitReceiveCommand()"
        // Launched in viewModelScope, so the download is cancelled if the view model is cleared.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                DownloadReceiveCommandCoroutine(this@OpenBoxViewModel, mTAG).invoke(this)
            }
        }
    }

    fun patchContractState() {
        val mTAG = "$TAG.patchContractState()"
        // Nothing in OpenBoxState is changed here; the result only reaches the logs.
        viewModelScope.launch(Dispatchers.IO) {
            // The shipments are refreshed only if the patch succeeds. Either outcome is only
            // logged.
            shipmentsApiClient.patchContractStateToArrived(shipmentId)
                .flatMap(PatchContractStateRefresher(this@OpenBoxViewModel))
                .either(PatchContractStateErrorLogger(mTAG), PatchContractStateSuccessLogger(mTAG))
        }
    }

    fun disconnectBoxAndStopScanning() {
        disconnect()
        stopScanning()
    }

    internal fun connectAndReadBoxState(box: TheBox) {
        logBleDebug("readBoxState")
        viewModelScope.launch {
            // Loading keeps the previous boxState value, and the lock status shows UNDEFINED until
            // a real status is published. Once applied, the scan callback and the timeout both see
            // a non-Uninitialized state and stop acting.
            setState {
                copy(
                    boxState = Loading(boxState()),
                    boxLockStatus = Loading(LockStatus.UNDEFINED),
                )
            }
            // The connect-and-read step runs on the connector's own dispatcher, not on the main
            // thread.
            withContext(boxConnector.bleDispatcher) {
                ConnectAndReadBoxStateCoroutine(this@OpenBoxViewModel, box).invoke(this)
            }
        }
    }

    /**
     * The state reset happens only after disconnectFromTheBox returns, inside the launched
     * coroutine. So it can run after the caller's stopScanning.
     */
    private fun disconnect() {
        viewModelScope.launch {
            boxConnector.disconnectFromTheBox()
            resetBoxState()
        }
    }

    internal fun resetBoxState() {
        // Besides resetting the state, this cancels any pending scan timer. That is why
        // scanForBoxesAndConnectTo resets before starting a new timer rather than after.
        setState(ResetBoxState)

        timeoutDisposable?.dispose()
    }

    internal fun publishBoxState(boxState: BoxV2State) {
        // A box state with no lock status is published as LockStatus.UNDEFINED rather than null.
        val status = boxState.lockState.lockStatus ?: LockStatus.UNDEFINED
        setState(PublishBoxState(boxState, status))
    }

    fun setOpenBoxFlowError(error: OpenBoxFlowError) {
        setState(SetOpenBoxFlowErrorState(error))
    }

    /**
     * Lets the flow's helper classes change the state.
     */
    internal fun updateState(reducer: OpenBoxState.() -> OpenBoxState) = setState(reducer)

}
