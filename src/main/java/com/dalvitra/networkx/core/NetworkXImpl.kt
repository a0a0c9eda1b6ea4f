package com.dalvitra.networkx.core

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalvitra.networkx.strategy.NetworkXObservingStrategy

/**
 * Watches the system's network callbacks and publishes whether the active network reaches the
 * internet.
 */
internal class NetworkXImpl(
    context: Application,
    private var strategy: NetworkXObservingStrategy
) : NetworkX {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val internetConnected = MutableLiveData(isInternetConnected())
    private var observing = false

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = publish()
        override fun onLost(network: Network) = publish()
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = publish()
    }

    init {
        restartObservation()
    }

    override fun isInternetConnectedLiveData(): LiveData<Boolean> = internetConnected

    override fun isInternetConnected(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        return connectivityManager.getNetworkCapabilities(network)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    override fun updateStrategy(strategy: NetworkXObservingStrategy) {
        this.strategy = strategy
        cancelObservation()
        restartObservation()
    }

    override fun cancelObservation() {
        if (observing) {
            connectivityManager.unregisterNetworkCallback(callback)
            observing = false
        }
    }

    override fun restartObservation() {
        if (!observing) {
            connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
            observing = true
            publish()
        }
    }

    private fun publish() = internetConnected.postValue(isInternetConnected())
}
