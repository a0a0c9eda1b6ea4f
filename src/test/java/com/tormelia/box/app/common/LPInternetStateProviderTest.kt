/*
 * Drives LPInternetStateProvider through Robolectric's shadow ConnectivityManager. The active
 * network is set online, the provider is created and its observable subscribed, and then init
 * runs. The test then calls the registered network callbacks by hand for a loss, a change and a
 * return. It idles the main looper after each batch so work posted there runs before the asserts.
 * It checks that init registers exactly one callback and that the observable emits one value per
 * change.
 */
package com.tormelia.box.app.common

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LPInternetStateProviderTest {

    @Test
    fun connectivityCallbacksReachTheObservableOncePerChange() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivity = shadowOf(manager)
        val network = manager.activeNetwork!!
        // Online means Wi-Fi transport plus the internet capability, and offline is an empty
        // capabilities object. This local function only reshapes the shadow, so the callbacks
        // still have to be fired by hand.
        fun capabilities(online: Boolean) = connectivity.setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
            if (online) shadowOf(it).run { addTransportType(NetworkCapabilities.TRANSPORT_WIFI); addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        })
        capabilities(online = true)

        val provider = LPInternetStateProvider()
        // The test observer is attached before init so that nothing init emits is missed.
        val states = provider.internetConnectionStateObs.test()
        provider.init(app)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(provider.isInternetConnected())
        assertEquals(1, connectivity.networkCallbacks.size)

        capabilities(online = false)
        // A loss and a capabilities change with empty capabilities both arrive for one drop, and
        // they must yield a single false.
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        connectivity.networkCallbacks.forEach { it.onCapabilitiesChanged(network, ShadowNetworkCapabilities.newInstance()) }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(provider.isInternetConnected())

        capabilities(online = true)
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        shadowOf(Looper.getMainLooper()).idle()
        // Expected values: a false first, then true once the online network is read at init, one
        // false for the loss-and-change pair, and true again on onAvailable.
        states.assertValues(false, true, false, true)
    }
}
