/*
 * Reducer that sets the missing-Bluetooth-permission error, leaving all other state fields as they
 * were.
 */
package com.tormelia.box.app.features.openboxflow

object BluetoothPermissionDeniedState : (OpenBoxState) -> OpenBoxState {
    override fun invoke(state: OpenBoxState): OpenBoxState {
        return state.copy(error = OpenBoxFlowError.BLUETOOTH_PERMISSIONS_ARE_NOT_GRANTED)
    }
}
