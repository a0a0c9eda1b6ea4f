// Stand-in for ConnectionState of Nordic's ble-ktx library (no.nordicsemi.android:ble-ktx), which no registry
// here serves. Only the states the code names: Ready and Disconnected with its reason UNKNOWN.
package no.nordicsemi.android.ble.ktx.state

sealed class ConnectionState {
    object Ready : ConnectionState()

    data class Disconnected(val reason: Reason) : ConnectionState() {
        enum class Reason { UNKNOWN }
    }
}
