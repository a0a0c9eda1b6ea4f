package com.dalvitra.networkx.core

import android.app.Application
import com.dalvitra.networkx.exceptions.NetworkXNotInitializedException
import com.dalvitra.networkx.strategy.NetworkXObservingStrategy

/**
 * Singleton class to initialize and retrieve instances of NetworkX.
 *
 * @property context The application context.
 */
class NetworkXCore private constructor(private val context: Application) {

    companion object {

        /**
         * Stays null until init runs, and holds the one shared instance after that.
         */
        private var networkX: NetworkX? = null

        /**
         * Retrieves the initialized instance of NetworkX.
         *
         * @throws NetworkXNotInitializedException If NetworkX is not initialized yet.
         * @return An instance of NetworkX.
         */
        @JvmName("getNetworkX")
        fun getNetworkX(): NetworkX {
            // Throws if init has not been called yet.
            return networkX ?: throw NetworkXNotInitializedException()
        }

        /**
         * Initializes NetworkX with the provided application context and observation strategy.
         *
         * @param context The application context.
         * @param strategy The observation strategy to be used for NetworkX.
         */
        @JvmName("init")
        fun init(context: Application, strategy: NetworkXObservingStrategy) {
            // Calling init again replaces the instance. References obtained earlier keep pointing
            // to the old one.
            networkX = NetworkXImpl(context, strategy)
        }
    }
}
