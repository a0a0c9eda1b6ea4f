package com.tormelia.box.app.features.openboxflow

data class ScanTimeoutCheck internal constructor(
    private val viewModel: OpenBoxViewModel,
) : (OpenBoxState) -> Unit {

    override fun invoke(state: OpenBoxState) {
        val connectedToBox = state.isConnectedToBox()

        // A timeout after a successful connection is ignored. Only an unconnected state is turned
        // into failure.
        if (!connectedToBox) {
            // stop scanning if still happening
            viewModel.stopScanning()

            // we're interested in 'fail' case
            viewModel.updateState(ScanTimeoutFailed)
        }
    }
}
