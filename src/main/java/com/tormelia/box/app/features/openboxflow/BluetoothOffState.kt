/*
 * Reducer that sets the Bluetooth-off error, leaving all other state fields as they were.
 */
package com.tormelia.box.app.features.openboxflow

object BluetoothOffState : (OpenBoxState) -> OpenBoxState {
    override fun invoke(state: OpenBoxState): OpenBoxState {
        return state.copy(error = OpenBoxFlowError.BLUETOOTH_IS_OFF)
    }
}
