package com.dalvitra.networkx.strategy

/**
 * How NetworkX watches the device's connectivity.
 */
enum class NetworkXObservingStrategy {
    /**
     * Follows the system's network callbacks as they arrive.
     */
    REALTIME
}
