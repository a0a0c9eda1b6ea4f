/*
 * Declares the Koin module that builds the app's object graph, with every definition a single so
 * all consumers of a type share one instance. The Environment is picked from the build's
 * application id and then feeds Auth0 setup and the authenticator. Network access rests on one
 * cached, logging OkHttp client registered under a qualifier, while the three API clients resolve
 * the authenticated-client qualifier instead. Local persistence comes from a key-value store and
 * the AppDatabase instance, which back AuthStore and the two stores.
 */
package com.tormelia.box.app

import android.content.Context

import com.auth0.android.Auth0
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tormelia.box.BuildConfig
import com.tormelia.box.app.data.DefaultKeyValueStore
import com.tormelia.box.app.data.Environment
import com.tormelia.box.app.data.KeyValueStore
import com.tormelia.box.app.data.ProductionEnvironment
import com.tormelia.box.app.data.TestEnvironment
import com.tormelia.box.app.data.api.Auth0Authenticator
import com.tormelia.box.app.data.api.LPVillageApiClient
import com.tormelia.box.app.data.api.ShipmentApiClient
import com.tormelia.box.app.data.api.TrackingClient
import com.tormelia.box.app.data.storage.AppDatabase
import com.tormelia.box.app.data.storage.AuthStore
import com.tormelia.box.app.data.stores.ShipmentsStore
import com.tormelia.box.app.data.stores.TrackingCodeStore
import com.tormelia.box.app.data.usecases.MigrateAnonAddedTrackingCodesUseCase
import com.tormelia.box.app.data.usecases.UserSignedInUseCase
import com.tormelia.box.data.OkHttpClientBuilder

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module

val appModule = module {
    // get() here resolves the KeyValueStore defined below; Koin creates singles lazily on first
    // request, so declaration order does not matter.
    single<Environment> { createEnvironment(androidContext(), get()) }
    single { createGson() }

    // The base client from createOkHttpClient serves the token requests; the API clients fetch
    // the copy with the AuthInterceptor added by its qualifier.
    single(qualifier(AppModuleQualifiers.unauthenticatedHttpClient)) { createOkHttpClient(get()) }
    single(qualifier(AppModuleQualifiers.authenticatedHttpClient)) { AuthenticatedHttpClientDefinition(this, it) }
    single {
        ShipmentApiClient(
            get(),
            get(qualifier(AppModuleQualifiers.authenticatedHttpClient)),
            get()
        )
    }
    single {
        TrackingClient(
            get(qualifier(AppModuleQualifiers.authenticatedHttpClient)),
            get(),
            get()
        )
    }
    single {
        LPVillageApiClient(
            get(qualifier(AppModuleQualifiers.authenticatedHttpClient)),
            get(),
            get()
        )
    }
    single { createAuth0(get()) }
    single { createAuth0Authenticator(get(), get(), androidContext()) }
    // Registers the cache directory as a File, which is what createOkHttpClient receives through
    // get() in the unauthenticated client definition.
    single { androidContext().cacheDir }
    single<KeyValueStore> { DefaultKeyValueStore(androidContext()) }
    single { createDatabase(androidContext()) }
    single { AuthStore(get(), get()) }
    // The use case is built inline rather than registered, so ShipmentsStore holds its own
    // instance that nothing else can resolve.
    single { ShipmentsStore(get(), get(), MigrateAnonAddedTrackingCodesUseCase(get())) }
    // Likewise, this UserSignedInUseCase instance belongs only to TrackingCodeStore.
    single { TrackingCodeStore(get(), get(), UserSignedInUseCase(get())) }
}

fun createGson(): Gson = GsonBuilder().create()

// The environment is chosen by the application id of the build variant.
fun createEnvironment(context: Context, store: KeyValueStore): Environment =
    when (BuildConfig.APPLICATION_ID) {
        "com.tormelia.box" -> ProductionEnvironment(context)
        "com.tormelia.box.debug" -> TestEnvironment(context)
        else -> error("unknown application id: ${BuildConfig.APPLICATION_ID}")
    }

fun createOkHttpClient(cacheDir: File): OkHttpClient {
    val loggingInterceptor = HttpLoggingInterceptor()
    // BODY logs full request and response bodies in debug builds; release builds log nothing.
    loggingInterceptor.level =
        if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    // 10 * 1048576 gives 10485760 bytes, a 10 MiB on-disk response cache in the app's cache
    // directory.
    val cacheSize = 10 * MBYTE
    val cache = Cache(cacheDir, cacheSize.toLong())

    // Starts from the shared OkHttpClientBuilder factory and caps both connect and read at 10
    // seconds.
    return OkHttpClientBuilder.create()
        .cache(cache)
        .addInterceptor(loggingInterceptor)
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()
}

/**
 * Delegates to AppDatabase.getInstance; the Koin single keeps whatever instance it returns.
 */
fun createDatabase(context: Context): AppDatabase = AppDatabase.getInstance(context)

fun createAuth0(environment: Environment): Auth0 =
    Auth0(environment.auth0ClientId, environment.auth0Domain)
        .apply { isOIDCConformant = true }

fun createAuth0Authenticator(environment: Environment, auth0: Auth0, context: Context) =
    Auth0Authenticator(environment, auth0, context)

private const val MBYTE = 1048576
