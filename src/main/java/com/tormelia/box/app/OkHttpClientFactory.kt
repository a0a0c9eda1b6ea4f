/*
 * Builds the OkHttpClient on top of OkHttpClientBuilder.create(). It adds a disk cache in a
 * scope-provided directory, a logging interceptor, and connect and read timeouts of ten seconds
 * each.
 */
package com.tormelia.box.app

import com.tormelia.box.BuildConfig
import com.tormelia.box.data.OkHttpClientBuilder
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OkHttpClientFactory: Function2<Scope, DefinitionParameters, OkHttpClient> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OkHttpClient {
        // Koin throws if no File definition exists, so the client cannot be built without the
        // cache directory registered.
        val httpCacheDirectory = scope.get<File>()

        val interceptor = HttpLoggingInterceptor()
        // BODY level logs headers and full request and response bodies, in debug builds only.
        interceptor.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        // 10 × 1024 × 1024 = 10,485,760 bytes, a 10 MiB cache limit, computed in Long as Cache
        // expects.
        val cacheSize = 10L * 1024L * 1024L

        val cache = Cache(httpCacheDirectory, cacheSize)

        // The interceptor is added as an application interceptor, so it logs each call once.
        return OkHttpClientBuilder.create()
                .cache(cache)
                .addInterceptor(interceptor)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build()
    }
}
