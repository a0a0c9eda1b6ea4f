package com.tormelia.box.app

import com.auth0.android.Auth0
import com.google.gson.Gson
import com.tormelia.box.app.data.DefaultKeyValueStore
import com.tormelia.box.app.data.Environment
import com.tormelia.box.app.data.KeyValueStore
import com.tormelia.box.app.data.api.Auth0Authenticator
import com.tormelia.box.app.data.api.LPVillageApiClient
import com.tormelia.box.app.data.api.TrackingClient
import com.tormelia.box.app.data.storage.AppDatabase
import com.tormelia.box.app.data.storage.AuthStore
import com.tormelia.box.app.data.stores.ShipmentsStore
import com.tormelia.box.app.data.stores.TrackingCodeStore
import com.tormelia.box.app.data.usecases.MigrateAnonAddedTrackingCodesUseCase
import com.tormelia.box.app.data.usecases.UserSignedInUseCase
import java.io.File
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.qualifier.qualifier

/*
 * The creators AppModuleDefinition registers: the *Definition and *Factory objects beside it, and
 * for the rest the definitions of appModule.
 */

internal val environmentCreator: Definition<Environment> = { createEnvironment(androidContext(), get()) }
internal val gsonCreator: Definition<Gson> = { createGson() }
internal val ioDispatcherCreator = ioDispatcherDefinition
internal val bluetoothProviderCreator = ILPBluetoothProviderFactory
internal val locationProviderCreator = ILPLocationProviderFactory
internal val internetStateProviderCreator = ILPInternetStateProviderFactory
internal val unauthenticatedHttpClientCreator = OkHttpClientFactory
internal val authenticatedHttpClientCreator = AuthenticatedHttpClientDefinition
internal val shipmentApiClientCreator = ShipmentApiClientDefinition
internal val trackingClientCreator: Definition<TrackingClient> =
    { TrackingClient(get(qualifier(AppModuleQualifiers.authenticatedHttpClient)), get(), get()) }
internal val lpVillageApiClientCreator: Definition<LPVillageApiClient> =
    { LPVillageApiClient(get(qualifier(AppModuleQualifiers.authenticatedHttpClient)), get(), get()) }
internal val auth0Creator: Definition<Auth0> = { createAuth0(get()) }
internal val auth0AuthenticatorCreator: Definition<Auth0Authenticator> =
    { createAuth0Authenticator(get(), get(), androidContext()) }
internal val fileCreator: Definition<File> = { androidContext().cacheDir }
internal val keyValueStoreCreator: Definition<KeyValueStore> = { DefaultKeyValueStore(androidContext()) }
internal val appDatabaseCreator: Definition<AppDatabase> = { createDatabase(androidContext()) }
internal val authStoreCreator: Definition<AuthStore> = { AuthStore(get(), get()) }
internal val shipmentsStoreCreator: Definition<ShipmentsStore> =
    { ShipmentsStore(get(), get(), MigrateAnonAddedTrackingCodesUseCase(get())) }
internal val trackingCodeStoreCreator: Definition<TrackingCodeStore> = { TrackingCodeStore(get(), get(), UserSignedInUseCase(get())) }
internal val contributionStoreCreator = contributionStoreDefinition
internal val trackingUpdaterCreator = trackingUpdaterDefinition
internal val mainBottomSheetControllerCreator = mainBottomSheetControllerDefinition
internal val mapControllerCreator = mapControllerDefinition
internal val mainMapAdapterCreator = mainMapAdapterDefinition
internal val bleScannerCreator = bleScannerDefinition
internal val bleBoxConnectorCreator = bleBoxConnectorDefinition
internal val shipmentFilterTopBarControllerCreator = shipmentFilterTopBarControllerDefinition
internal val addTrackingCodeControllerCreator = addTrackingCodeControllerDefinition
internal val topBarControllerCreator = topBarControllerDefinition
internal val mapOverlayControllerCreator = mapOverlayControllerDefinition
internal val mainViewModelCreator = mainViewModelDefinition
internal val signInViewModelCreator = signInViewModelDefinition
internal val addTrackingCodeViewModelCreator = addTrackingCodeViewModelDefinition
internal val lpAccountViewModelCreator = LPAccountViewModelFactory
internal val settingsViewModelCreator = SettingsViewModelFactory
internal val transactionListViewModelCreator = TransactionListViewModelFactory
internal val transactionDetailsViewModelCreator = TransactionDetailsViewModelFactory
internal val transactionArchiveViewModelCreator = TransactionArchiveViewModelFactory
internal val addTrackingCodeUseCaseCreator = AddTrackingCodeUseCaseFactory
internal val userSignedInUseCaseCreator = UserSignedInUseCaseFactory
