package com.dalvitra.networkx.core

import androidx.lifecycle.LiveData
import com.dalvitra.networkx.strategy.NetworkXObservingStrategy

/**
 * Defines the contract for NetworkX.
 */
interface NetworkX {

    /**
     * Returns LiveData value indicating whether the device is connected to the internet.
     *
     * This method provides observable network status, allowing developers to observe changes in internet connectivity.
     *
     * @return LiveData object representing the device's internet connectivity status.
     */
    fun isInternetConnectedLiveData(): LiveData<Boolean>

    /**
     * Returns a boolean indicating whether the device is connected to the internet.
     *
     * This method provides a synchronous way to check the current internet connectivity status of the device.
     *
     * @return `true` if the device is connected to the internet, `false` otherwise.
     */
    fun isInternetConnected(): Boolean

    /**
     * Updates the observing strategy for internet connectivity.
     *
     * This method allows developers to change the strategy used for observing internet connectivity changes.
     * The strategy determines how NetworkX monitors network status and reacts to changes.
     *
     * @param strategy The observing strategy to be applied.
     */
    fun updateStrategy(strategy: NetworkXObservingStrategy)

    /**
     * Cancels the ongoing observation of internet connectivity changes.
     *
     * This method allows developers to stop observing changes in internet connectivity.
     * After calling this method, NetworkX will no longer update connectivity status.
     */
    fun cancelObservation()

    /**
     * Restarts the observation of internet connectivity changes.
     *
     * This method allows developers to restart observing changes in internet connectivity
     * after previously canceling it using [cancelObservation].
     */
    fun restartObservation()
}
