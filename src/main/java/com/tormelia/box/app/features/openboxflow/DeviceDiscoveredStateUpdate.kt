/*
 * Side effect run against the current state when a box is discovered. It acts only if connecting
 * was requested and no box is connected yet, and then it resets the box state before connecting
 * and reading.
 */
package com.tormelia.box.app.features.openboxflow

import com.tormelia.boxconnector.TheBox

data class DeviceDiscoveredStateUpdate internal constructor(
    private val shouldConnectToBox: Boolean,
    private val model: OpenBoxViewModel,
    private val box: TheBox,
) : (OpenBoxState) -> Unit {

    override fun invoke(state: OpenBoxState) {
        val connectedToBox = state.isConnectedToBox()

        // Guards against repeated discoveries starting a second connection while one already
        // exists.
        if (shouldConnectToBox && !connectedToBox) {
            model.resetBoxState()
            model.connectAndReadBoxState(box)
            // Scanning stops only after the connection attempt has been started.
            model.stopScanning()
        }
    }
}
