/*
 * Builds the app's dependency graph for Koin by adding one bean definition per service type to a
 * module, all in the module's root scope. Infrastructure, API clients, storage, stores, UI
 * controllers, the Bluetooth connector and the use cases are registered as singletons with
 * Kind.Single. The eight view models are registered as factories with Kind.Factory and then marked
 * as view models. Each creator is stored, not called, so nothing is built while this runs.
 * Instances are made later, when Koin resolves a type, and the creator fetches its own
 * dependencies at that point.
 */
package com.tormelia.box.app

import com.auth0.android.Auth0
import com.google.gson.Gson
import com.tormelia.box.app.common.ILPBluetoothProvider
import com.tormelia.box.app.common.ILPInternetStateProvider
import com.tormelia.box.app.common.ILPLocationProvider
import com.tormelia.box.app.data.Environment
import com.tormelia.box.app.data.KeyValueStore
import com.tormelia.box.app.data.api.Auth0Authenticator
import com.tormelia.box.app.data.api.LPVillageApiClient
import com.tormelia.box.app.data.api.ShipmentApiClient
import com.tormelia.box.app.data.api.TrackingClient
import com.tormelia.box.app.data.storage.AppDatabase
import com.tormelia.box.app.data.storage.AuthStore
import com.tormelia.box.app.data.stores.ContributionStore
import com.tormelia.box.app.data.stores.ShipmentsStore
import com.tormelia.box.app.data.stores.TrackingCodeStore
import com.tormelia.box.app.data.trackingupdates.TrackingUpdater
import com.tormelia.box.app.data.usecases.AddTrackingCodeUseCase
import com.tormelia.box.app.data.usecases.UserSignedInUseCase
import com.tormelia.box.app.features.addtrackingcode.AddTrackingCodeController
import com.tormelia.box.app.features.addtrackingcode.AddTrackingCodeViewModel
import com.tormelia.box.app.ui.common.MainBottomSheetController
import com.tormelia.box.app.ui.main.MainViewModel
import com.tormelia.box.app.ui.main.lpaccount.LPAccountViewModel
import com.tormelia.box.app.ui.main.lpaccount.SignInViewModel
import com.tormelia.box.app.ui.main.lpaccount.transactionarchive.TransactionArchiveViewModel
import com.tormelia.box.app.ui.main.lpaccount.transactiondetails.TransactionDetailsViewModel
import com.tormelia.box.app.ui.main.lpaccount.transactionlist.TransactionListViewModel
import com.tormelia.box.app.ui.main.map.MainMapAdapter
import com.tormelia.box.app.ui.main.map.MapController
import com.tormelia.box.app.ui.main.map.MapOverlayController
import com.tormelia.box.app.ui.main.settings.SettingsViewModel
import com.tormelia.box.app.ui.main.topbar.ShipmentFilterTopBarController
import com.tormelia.box.app.ui.main.topbar.TopBarController
import com.tormelia.boxconnector.BleBoxConnector
import com.tormelia.boxconnector.BleScanner

import java.io.File

import kotlinx.coroutines.CoroutineDispatcher

import okhttp3.OkHttpClient

import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.qualifier.qualifier

/**
 * Registers the application's singletons and view model factories in the root scope of the given module.
 */
internal object AppModuleDefinition : (Module) -> Unit {
    /**
     * Takes the Module that Koin's module builder passes in and adds definitions to it in place;
     * it returns nothing. Each block follows the same three steps: pick a qualifier, take the
     * stored creator lambda, build the options. It then wraps them in a BeanDefinition and adds
     * that to the module's definition set.
     */
    override fun invoke(module: Module) {
        // Inside apply, rootScope, definitions and makeOptions are members of the Module being
        // filled. Every definition therefore belongs to this module's root scope and becomes
        // visible only once the module is loaded into a Koin application.
        module.apply {
            // A null qualifier makes the type itself the whole lookup key. A plain request for
            // Environment resolves here, and this scope can hold only one unqualified Environment
            // definition.
            val __qualifier: Qualifier? = null
            val __creator = environmentCreator
            // makeOptions is the Module helper whose arguments are the override and
            // created-at-start flags, combined with the module's own flags. Passing false for both
            // leaves module-wide settings in charge; with the defaults, the singleton is built
            // lazily on first request.
            val __options = makeOptions(false, false)
            // The empty list passed below means no secondary types are bound. The definition
            // answers only to the exact class named, not to any supertype or interface it
            // implements.
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    Environment::class,
                    __qualifier,
                    __creator,
                    Kind.Single,
                    emptyList(),
                    __options
                )
            )

            // As a Kind.Single, one Gson instance is created on first request and reused, so every
            // consumer shares the same serializer configuration.
            val __qualifier3: Qualifier? = null
            val __creator3 = gsonCreator
            val __options3 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    Gson::class,
                    __qualifier3,
                    __creator3,
                    Kind.Single,
                    emptyList(),
                    __options3
                )
            )

            // The named("io") qualifier is part of the lookup key. A consumer must ask for
            // CoroutineDispatcher with named("io"); a request without a qualifier does not match
            // this definition.
            val __qualifier6: Qualifier = named("io")
            val __creator6 = ioDispatcherCreator
            val __options6 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    CoroutineDispatcher::class,
                    __qualifier6,
                    __creator6,
                    Kind.Single,
                    emptyList(),
                    __options6
                )
            )

            // The binding is keyed by the interface type. Consumers must request
            // ILPBluetoothProvider itself, because with no secondary types a request for the
            // implementing class finds nothing here.
            val __qualifier9: Qualifier? = null
            val __creator9 = bluetoothProviderCreator
            val __options9 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    ILPBluetoothProvider::class,
                    __qualifier9,
                    __creator9,
                    Kind.Single,
                    emptyList(),
                    __options9
                )
            )

            val __qualifier12: Qualifier? = null
            val __creator12 = locationProviderCreator
            val __options12 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    ILPLocationProvider::class,
                    __qualifier12,
                    __creator12,
                    Kind.Single,
                    emptyList(),
                    __options12
                )
            )

            val __qualifier17: Qualifier? = null
            val __creator17 = internetStateProviderCreator
            val __options17 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    ILPInternetStateProvider::class,
                    __qualifier17,
                    __creator17,
                    Kind.Single,
                    emptyList(),
                    __options17
                )
            )

            // qualifier(...) turns the value from AppModuleQualifiers into a Koin qualifier. This
            // first OkHttpClient is reachable only through that exact qualifier.
            val __qualifier18 = qualifier(com.tormelia.box.app.AppModuleQualifiers.unauthenticatedHttpClient)
            val __creator18 = unauthenticatedHttpClientCreator
            val __options18 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    OkHttpClient::class,
                    __qualifier18,
                    __creator18,
                    Kind.Single,
                    emptyList(),
                    __options18
                )
            )

            // This is a second OkHttpClient with its own qualifier, so the two clients have
            // different keys of type plus qualifier in the same scope. Without a distinct
            // qualifier they would share one key and collide. With both qualified, a bare request
            // for OkHttpClient matches neither of them.
            val __qualifier22 = qualifier(com.tormelia.box.app.AppModuleQualifiers.authenticatedHttpClient)
            val __creator22 = authenticatedHttpClientCreator
            val __options22 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    OkHttpClient::class,
                    __qualifier22,
                    __creator22,
                    Kind.Single,
                    emptyList(),
                    __options22
                )
            )

            // Registration order does not decide build order. When ShipmentApiClient is first
            // requested, its creator runs and resolves whatever it needs, such as an HTTP client
            // registered above, at that moment.
            val __qualifier26: Qualifier? = null
            val __creator26 = shipmentApiClientCreator
            val __options26 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    ShipmentApiClient::class,
                    __qualifier26,
                    __creator26,
                    Kind.Single,
                    emptyList(),
                    __options26
                )
            )

            val __qualifier31: Qualifier? = null
            val __creator31 = trackingClientCreator
            val __options31 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    TrackingClient::class,
                    __qualifier31,
                    __creator31,
                    Kind.Single,
                    emptyList(),
                    __options31
                )
            )

            val __qualifier35: Qualifier? = null
            val __creator35 = lpVillageApiClientCreator
            val __options35 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    LPVillageApiClient::class,
                    __qualifier35,
                    __creator35,
                    Kind.Single,
                    emptyList(),
                    __options35
                )
            )

            // A single Auth0 instance is built on first use and shared by every consumer,
            // including anything the Auth0Authenticator creator below resolves.
            val __qualifier39: Qualifier? = null
            val __creator39 = auth0Creator
            val __options39 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    Auth0::class,
                    __qualifier39,
                    __creator39,
                    Kind.Single,
                    emptyList(),
                    __options39
                )
            )

            val __qualifier46: Qualifier? = null
            val __creator46 = auth0AuthenticatorCreator
            val __options46 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    Auth0Authenticator::class,
                    __qualifier46,
                    __creator46,
                    Kind.Single,
                    emptyList(),
                    __options46
                )
            )

            // File is registered without a qualifier. Every unqualified File request in this scope
            // resolves to this one cached instance, and no second unqualified File definition can
            // be added beside it.
            val __qualifier51: Qualifier? = null
            val __creator51 = fileCreator
            val __options51 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    File::class,
                    __qualifier51,
                    __creator51,
                    Kind.Single,
                    emptyList(),
                    __options51
                )
            )

            val __qualifier56: Qualifier? = null
            val __creator56 = keyValueStoreCreator
            val __options56 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    KeyValueStore::class,
                    __qualifier56,
                    __creator56,
                    Kind.Single,
                    emptyList(),
                    __options56
                )
            )

            // Being a Kind.Single, the database object is created once per Koin application and
            // shared by every store whose creator asks for AppDatabase.
            val __qualifier60: Qualifier? = null
            val __creator60 = appDatabaseCreator
            val __options60 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    AppDatabase::class,
                    __qualifier60,
                    __creator60,
                    Kind.Single,
                    emptyList(),
                    __options60
                )
            )

            val __qualifier64: Qualifier? = null
            val __creator64 = authStoreCreator
            val __options64 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    AuthStore::class,
                    __qualifier64,
                    __creator64,
                    Kind.Single,
                    emptyList(),
                    __options64
                )
            )

            // The stores registered from here on are singletons, so state held inside one store
            // instance is seen by every class that resolves it.
            val __qualifier68: Qualifier? = null
            val __creator68 = shipmentsStoreCreator
            val __options68 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    ShipmentsStore::class,
                    __qualifier68,
                    __creator68,
                    Kind.Single,
                    emptyList(),
                    __options68
                )
            )

            val __qualifier72: Qualifier? = null
            val __creator72 = trackingCodeStoreCreator
            val __options72 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    TrackingCodeStore::class,
                    __qualifier72,
                    __creator72,
                    Kind.Single,
                    emptyList(),
                    __options72
                )
            )

            val __qualifier76: Qualifier? = null
            val __creator76 = contributionStoreCreator
            val __options76 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    ContributionStore::class,
                    __qualifier76,
                    __creator76,
                    Kind.Single,
                    emptyList(),
                    __options76
                )
            )

            // TrackingUpdater is created lazily like the stores. Its creator does not run until
            // some class first requests it.
            val __qualifier80: Qualifier? = null
            val __creator80 = trackingUpdaterCreator
            val __options80 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    TrackingUpdater::class,
                    __qualifier80,
                    __creator80,
                    Kind.Single,
                    emptyList(),
                    __options80
                )
            )

            // The UI controllers from here to MapOverlayController are root-scope singletons, not
            // screen-scoped. One instance lives as long as the Koin application and is shared by
            // every screen that resolves it.
            val __qualifier81: Qualifier? = null
            val __creator81 = mainBottomSheetControllerCreator
            val __options81 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    MainBottomSheetController::class,
                    __qualifier81,
                    __creator81,
                    Kind.Single,
                    emptyList(),
                    __options81
                )
            )

            val __qualifier86: Qualifier? = null
            val __creator86 = mapControllerCreator
            val __options86 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    MapController::class,
                    __qualifier86,
                    __creator86,
                    Kind.Single,
                    emptyList(),
                    __options86
                )
            )

            val __qualifier89: Qualifier? = null
            val __creator89 = mainMapAdapterCreator
            val __options89 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    MainMapAdapter::class,
                    __qualifier89,
                    __creator89,
                    Kind.Single,
                    emptyList(),
                    __options89
                )
            )

            // BleScanner and BleBoxConnector come from the separate boxconnector package but are
            // registered here as app-wide singletons, keyed only by their own class types.
            val __qualifier94: Qualifier? = null
            val __creator94 = bleScannerCreator
            val __options94 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    BleScanner::class,
                    __qualifier94,
                    __creator94,
                    Kind.Single,
                    emptyList(),
                    __options94
                )
            )

            val __qualifier100: Qualifier? = null
            val __creator100 = bleBoxConnectorCreator
            val __options100 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    BleBoxConnector::class,
                    __qualifier100,
                    __creator100,
                    Kind.Single,
                    emptyList(),
                    __options100
                )
            )

            val __qualifier113: Qualifier? = null
            val __creator113 = shipmentFilterTopBarControllerCreator
            val __options113 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    ShipmentFilterTopBarController::class,
                    __qualifier113,
                    __creator113,
                    Kind.Single,
                    emptyList(),
                    __options113
                )
            )

            // AddTrackingCodeController is a shared singleton, while AddTrackingCodeViewModel
            // further down is a factory. Each view model owner gets its own view model, but all of
            // them resolve the same controller.
            val __qualifier116: Qualifier? = null
            val __creator116 = addTrackingCodeControllerCreator
            val __options116 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    AddTrackingCodeController::class,
                    __qualifier116,
                    __creator116,
                    Kind.Single,
                    emptyList(),
                    __options116
                )
            )

            val __qualifier121: Qualifier? = null
            val __creator121 = topBarControllerCreator
            val __options121 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    TopBarController::class,
                    __qualifier121,
                    __creator121,
                    Kind.Single,
                    emptyList(),
                    __options121
                )
            )

            val __qualifier124: Qualifier? = null
            val __creator124 = mapOverlayControllerCreator
            val __options124 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    MapOverlayController::class,
                    __qualifier124,
                    __creator124,
                    Kind.Single,
                    emptyList(),
                    __options124
                )
            )

            // View models switch to Kind.Factory, so every resolution runs the creator again
            // rather than returning a cached object. makeOptions gets only the override flag here,
            // so created-at-start keeps its default of false.
            val __qualifier134: Qualifier? = null
            val __creator134 = mainViewModelCreator
            val __options134 = makeOptions(false)
            val __definition134 = BeanDefinition(
                rootScope,
                MainViewModel::class,
                __qualifier134,
                __creator134,
                Kind.Factory,
                emptyList(),
                __options134
            )
            // The definition is held in a local so it can be both added to the set and flagged as
            // a view model on the next line.
            definitions.addDefinition(__definition134)
            // setIsViewModel marks the definition as a view model for Koin's androidx lookup.
            // Through that path, the view model provider keeps one instance per view model owner,
            // even though the definition itself is a factory. For example, two different owners
            // asking for MainViewModel get two separate instances.
            __definition134.setIsViewModel()

            // SignInViewModel follows the same factory-plus-marker pattern. Leaving out
            // setIsViewModel would stop it resolving through Koin's view model lookup.
            val __qualifier148: Qualifier? = null
            val __creator148 = signInViewModelCreator
            val __options148 = makeOptions(false)
            val __definition148 = BeanDefinition(
                rootScope,
                SignInViewModel::class,
                __qualifier148,
                __creator148,
                Kind.Factory,
                emptyList(),
                __options148
            )
            definitions.addDefinition(__definition148)
            __definition148.setIsViewModel()

            val __qualifier160: Qualifier? = null
            val __creator160 = addTrackingCodeViewModelCreator
            val __options160 = makeOptions(false)
            val __definition160 = BeanDefinition(
                rootScope,
                AddTrackingCodeViewModel::class,
                __qualifier160,
                __creator160,
                Kind.Factory,
                emptyList(),
                __options160
            )
            definitions.addDefinition(__definition160)
            __definition160.setIsViewModel()

            // LPAccountViewModel is a factory, so each account screen owner gets a fresh instance.
            // Any state it shares with other screens must live in the singletons it resolves, such
            // as AuthStore.
            val __qualifier175: Qualifier? = null
            val __creator175 = lpAccountViewModelCreator
            val __options175 = makeOptions(false)
            val __definition175 = BeanDefinition(
                rootScope,
                LPAccountViewModel::class,
                __qualifier175,
                __creator175,
                Kind.Factory,
                emptyList(),
                __options175
            )
            definitions.addDefinition(__definition175)
            __definition175.setIsViewModel()

            // SettingsViewModel is registered the same way. Its creator runs once per owner that
            // asks for it, not once per app.
            val __qualifier189: Qualifier? = null
            val __creator189 = settingsViewModelCreator
            val __options189 = makeOptions(false)
            val __definition189 = BeanDefinition(
                rootScope,
                SettingsViewModel::class,
                __qualifier189,
                __creator189,
                Kind.Factory,
                emptyList(),
                __options189
            )
            definitions.addDefinition(__definition189)
            __definition189.setIsViewModel()

            // The three transaction view models registered next are separate factories. The list,
            // details and archive owners each build their own instance.
            val __qualifier200: Qualifier? = null
            val __creator200 = transactionListViewModelCreator
            val __options200 = makeOptions(false)
            val __definition200 = BeanDefinition(
                rootScope,
                TransactionListViewModel::class,
                __qualifier200,
                __creator200,
                Kind.Factory,
                emptyList(),
                __options200
            )
            definitions.addDefinition(__definition200)
            __definition200.setIsViewModel()

            val __qualifier211: Qualifier? = null
            val __creator211 = transactionDetailsViewModelCreator
            val __options211 = makeOptions(false)
            val __definition211 = BeanDefinition(
                rootScope,
                TransactionDetailsViewModel::class,
                __qualifier211,
                __creator211,
                Kind.Factory,
                emptyList(),
                __options211
            )
            definitions.addDefinition(__definition211)
            __definition211.setIsViewModel()

            // TransactionArchiveViewModel is the last factory definition; the rest of the module
            // goes back to singletons.
            val __qualifier225: Qualifier? = null
            val __creator225 = transactionArchiveViewModelCreator
            val __options225 = makeOptions(false)
            val __definition225 = BeanDefinition(
                rootScope,
                TransactionArchiveViewModel::class,
                __qualifier225,
                __creator225,
                Kind.Factory,
                emptyList(),
                __options225
            )
            definitions.addDefinition(__definition225)
            __definition225.setIsViewModel()

            // Use cases go back to Kind.Single with the two-argument options. One
            // AddTrackingCodeUseCase instance is shared by every view model whose creator requests
            // it.
            val __qualifier240: Qualifier? = null
            val __creator240 = addTrackingCodeUseCaseCreator
            val __options240 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    AddTrackingCodeUseCase::class,
                    __qualifier240,
                    __creator240,
                    Kind.Single,
                    emptyList(),
                    __options240
                )
            )

            // UserSignedInUseCase is the final singleton. Like every definition here, it is built
            // only when first resolved, so a use case that no consumer requests is never
            // constructed.
            val __qualifier245: Qualifier? = null
            val __creator245 = userSignedInUseCaseCreator
            val __options245 = makeOptions(false, false)
            definitions.addDefinition(
                BeanDefinition(
                    rootScope,
                    UserSignedInUseCase::class,
                    __qualifier245,
                    __creator245,
                    Kind.Single,
                    emptyList(),
                    __options245
                )
            )
        }
    }
}
