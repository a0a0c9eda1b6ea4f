package com.tormelia.box.app.data

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.auth0.android.Auth0
import com.auth0.android.provider.WebAuthProvider
import com.google.gson.Gson
import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.common.getOrElse
import com.tormelia.box.app.data.api.Auth0Authenticator
import com.tormelia.box.app.ui.common.AlertDialogs
import com.tormelia.box.app.data.api.LPVillageApiClient
import com.tormelia.box.app.data.api.ShipmentApiClient
import com.tormelia.box.app.data.api.TrackingClient
import com.tormelia.box.app.data.api.createRetrofitClient
import com.tormelia.box.app.data.api.services.shipmentservice.ShipmentService
import com.tormelia.box.app.data.storage.AppDatabase
import com.tormelia.box.app.data.storage.AuthStore
import com.tormelia.box.app.data.stores.ContributionStore
import com.tormelia.box.app.data.stores.ShipmentsStore
import com.tormelia.box.app.data.stores.TrackingCodeStore
import com.tormelia.box.app.data.trackingupdates.TrackingUpdater
import com.tormelia.box.app.data.usecases.AddTrackingCodeUseCase
import com.tormelia.box.app.data.usecases.CreateReturnShipmentAndLoadLabelsUseCase
import com.tormelia.box.app.data.usecases.GetContributionDetailUseCase
import com.tormelia.box.app.data.usecases.GetContributionSummaryUseCase
import com.tormelia.box.app.data.usecases.GetContributionsUseCase
import com.tormelia.box.app.data.usecases.GetFilteredShipmentsUseCase
import com.tormelia.box.app.data.usecases.GetInvitationCodeUseCase
import com.tormelia.box.app.data.usecases.GetMeUseCase
import com.tormelia.box.app.data.usecases.GetOrCreateShipmentAndLabelUseCase
import com.tormelia.box.app.data.usecases.GetReturnShipmentAndReturnLabelUseCase
import com.tormelia.box.app.data.usecases.GetShipmentAndReturnLabelUseCase
import com.tormelia.box.app.data.usecases.MarkLabelAsSetUseCase
import com.tormelia.box.app.data.usecases.SignInUseCase
import com.tormelia.box.app.data.usecases.SignOutUseCase
import com.tormelia.box.app.AppModuleQualifiers
import com.tormelia.box.backend.BackendServer
import com.tormelia.box.host.AppHost
import java.io.Closeable
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.qualifier
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's data objects, taken from the app's Koin graph, talking to the backend stand-in (stubs/backend) started
 * on 127.0.0.1. This is the one place the tests get their objects from.
 */
class TestBackend : Closeable {
    val server = BackendServer().start()
    val context: Context get() = RuntimeEnvironment.getApplication()
    private val executor = Executors.newCachedThreadPool()
    // The app's graph, pointed at the stand-in before any client is built
    private val koin by lazy { GlobalContext.get().also { AppHost.pointAt(server) } }

    val environment: Environment by lazy { koin.get() }

    val gson: Gson by lazy { koin.get() }
    val keyValueStore: KeyValueStore by lazy { koin.get() }
    val database: AppDatabase by lazy { koin.get() }
    val authStore: AuthStore by lazy { koin.get() }
    val auth0: Auth0 by lazy { koin.get() }
    val auth0Authenticator: Auth0Authenticator by lazy { koin.get() }
    val authenticatedHttpClient: OkHttpClient by lazy { koin.get(qualifier(AppModuleQualifiers.authenticatedHttpClient)) }
    val shipmentApiClient: ShipmentApiClient by lazy { koin.get() }
    val trackingClient: TrackingClient by lazy { koin.get() }
    val lpVillageApiClient: LPVillageApiClient by lazy { koin.get() }
    val trackingCodeStore: TrackingCodeStore by lazy { koin.get() }
    val shipmentsStore: ShipmentsStore by lazy { koin.get() }
    val contributionStore: ContributionStore by lazy { koin.get() }
    val trackingUpdater: TrackingUpdater by lazy { koin.get() }
    val addTrackingCodeUseCase: AddTrackingCodeUseCase by lazy { koin.get() }

    // Built by the view models' Koin definitions and factories (signInViewModelDefinition, LPAccountViewModelFactory,
    // TransactionList/Details/ArchiveViewModelFactory); the label and filter use cases have no caller yet
    val signInUseCase by lazy { SignInUseCase(auth0Authenticator, shipmentsStore) }
    val signOutUseCase by lazy { SignOutUseCase(auth0Authenticator, authStore, shipmentsStore, trackingUpdater,
        database.shipmentTrackerDao(), database.trackingCodeDao()) }
    val getMeUseCase by lazy { GetMeUseCase(shipmentApiClient) }
    val getInvitationCodeUseCase by lazy { GetInvitationCodeUseCase(shipmentApiClient) }
    val getContributionsUseCase by lazy { GetContributionsUseCase(contributionStore) }
    val getContributionSummaryUseCase by lazy { GetContributionSummaryUseCase(contributionStore) }
    val getContributionDetailUseCase by lazy { GetContributionDetailUseCase(contributionStore) }
    val getFilteredShipmentsUseCase by lazy { GetFilteredShipmentsUseCase(shipmentsStore) }
    val createReturnShipmentAndLoadLabelsUseCase by lazy { CreateReturnShipmentAndLoadLabelsUseCase(shipmentsStore) }
    val getOrCreateShipmentAndLabelUseCase by lazy { GetOrCreateShipmentAndLabelUseCase(shipmentsStore) }
    val getShipmentAndReturnLabelUseCase by lazy { GetShipmentAndReturnLabelUseCase(shipmentsStore) }
    val getReturnShipmentAndReturnLabelUseCase by lazy { GetReturnShipmentAndReturnLabelUseCase(shipmentsStore) }
    val markLabelAsSetUseCase by lazy { MarkLabelAsSetUseCase(shipmentsStore) }

    /** ShipmentService.meTrackedShipments has no client wrapper: the service as ShipmentApiClient creates it. */
    val shipmentService: ShipmentService by lazy {
        createRetrofitClient(authenticatedHttpClient, gson, "${environment.baseUrl}/shipment/api/v2/").create(ShipmentService::class.java)
    }

    /** Runs [block] off the main thread, as the app's view models do (Room refuses the main thread). */
    fun <T> io(block: () -> T): T = executor.submit(Callable(block)).get(30, TimeUnit.SECONDS)

    /**
     * Runs [action], a sign-in or sign-out through the Auth0 SDK, off the main thread and plays the browser it opens:
     * loads the SDK's page from the stand-in and hands the page's redirect back to the SDK on the main thread, as
     * the SDK's redirect activity does.
     */
    fun <T> inBrowser(action: (Activity) -> T): T {
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.chrome"; name = "Main" } }
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), browser)
        val activity = Robolectric.buildActivity(BrowserHostActivity::class.java).setup().get()
        val result = executor.submit(Callable { action(activity) })
        val page = activity.opened.poll(30, TimeUnit.SECONDS)?.getParcelableExtra<Uri>("com.auth0.android.EXTRA_AUTHORIZE_URI")
            ?: error("no browser page opened")
        val redirect = browserClient.newCall(Request.Builder().url(page.toString()).build()).execute().use { it.header("Location") }
        WebAuthProvider.resume(Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
        return result.get(30, TimeUnit.SECONDS)
    }

    fun signIn() = inBrowser { signInUseCase.execute(it) }.value()

    override fun close() {
        executor.shutdownNow()
        server.shutdown()
        database.close()
        // The app's process ends with the test: the next test's App starts Koin and a database of its own
        stopKoin()
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // AlertDialogs keeps its last no-internet dialog and shows no other while that one is showing
        AlertDialogs::class.java.getDeclaredField("noInternetDialog").apply { isAccessible = true }.set(null, null)
    }

    companion object {
        // Shipments of stubs/backend/backend-data.json: the signed-in user's, and someone else's
        const val OWN_DEPLOYED = "5b0d7c1e-8f2a-4c3b-9d4e-000000000001"
        const val OWN_ARRIVED = "5b0d7c1e-8f2a-4c3b-9d4e-000000000002"
        const val OWN_RETURN = "5b0d7c1e-8f2a-4c3b-9d4e-000000000004"
        const val OWN_RETURN_TRACKING_CODE = "YXCVBNMASDFGHJKLQWERTZUIOPYXCVBN"
        const val OTHERS_DEPLOYED = "5b0d7c1e-8f2a-4c3b-9d4e-000000000005"
        const val OTHERS_TRACKING_CODE = "PLOKMIJNUHBZGVTFCRDXESYWAQPLOKMI"

        private val browserClient = OkHttpClient.Builder().followRedirects(false).build()

        /** The request and response bodies the clients log are left out of the test output. */
        private val quietLoggers = listOf(OkHttpClient::class.java.name, "okhttp3.mockwebserver.MockWebServer")
            .map { Logger.getLogger(it).apply { level = Level.WARNING } }
    }
}

/** The activity a sign-in starts from; it keeps the browser intents the Auth0 SDK starts. */
class BrowserHostActivity : Activity() {
    val opened = LinkedBlockingQueue<Intent>()

    override fun startActivity(intent: Intent) {
        opened += intent
    }
}

/** The success value; the error fails the test. */
fun <R> Either<AppError, R>.value(): R = getOrElse { throw AssertionError("expected a success, got $it", it.exception) }

/** The HTTP status of an API error. */
fun Either<AppError, *>.apiErrorCode(): Int = ((this as Either.Error).a as AppError.ApiError).code
