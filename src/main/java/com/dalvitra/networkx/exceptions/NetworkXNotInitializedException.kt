package com.dalvitra.networkx.exceptions

/**
 * Thrown when NetworkX is used before NetworkXCore.init.
 */
class NetworkXNotInitializedException : IllegalStateException("NetworkX is not initialized: call NetworkXCore.init first")
