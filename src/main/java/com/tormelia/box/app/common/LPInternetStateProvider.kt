/*
 * Tracks internet connectivity in two ways: init feeds a live-data stream from the NetworkX
 * library into a BehaviorSubject, and isInternetConnected queries ConnectivityManager directly on
 * each call. init must run first, because the connectivity manager is set only there.
 */
package com.tormelia.box.app.common

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import androidx.lifecycle.Transformations

import com.dalvitra.networkx.core.NetworkXCore
import com.dalvitra.networkx.strategy.NetworkXObservingStrategy

import io.reactivex.subjects.BehaviorSubject

class LPInternetStateProvider : ILPInternetStateProvider {

    private lateinit var connectivityManager: ConnectivityManager
    /**
     * Starts at false, so a subscriber that arrives before the first update receives false.
     */
    private val isInternetConnectedObs: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    fun init(application: Application) {
        this.connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        NetworkXCore.init(
            application,
            NetworkXObservingStrategy.REALTIME
        )
        // distinctUntilChanged drops repeated values, so the subject emits only on changes;
        // observeForever is not tied to any lifecycle.
        Transformations.distinctUntilChanged(NetworkXCore.getNetworkX().isInternetConnectedLiveData()).observeForever {
            isInternetConnectedObs.onNext(it)
        }
    }

    override val internetConnectionStateObs: BehaviorSubject<Boolean>
        get() = isInternetConnectedObs

    override fun isInternetConnected(): Boolean {
        return isInternetConnectedByNetworkCapabilities(connectivityManager)

    }

    @Suppress("DEPRECATION")
    private fun isInternetConnectedByNetworkCapabilities(connMgr: ConnectivityManager): Boolean {
        // No active network, or no capabilities for it, both mean not connected.
        val network: Network = connMgr.activeNetwork ?: return false
        val mNetworkCapabilities: NetworkCapabilities? = connMgr.getNetworkCapabilities(network)
        mNetworkCapabilities ?: return false

        // Only the transport type is checked: any active network on one of these six transports
        // counts as connected.
        return mNetworkCapabilities.let { networkCapabilities ->
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        }
    }
}
