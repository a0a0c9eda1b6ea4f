/*
 * Returns a new default OkHttp client builder on each call, unshared between callers.
 */
package com.tormelia.box.data

import okhttp3.OkHttpClient

object OkHttpClientBuilder {

    fun create(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
    }

}
