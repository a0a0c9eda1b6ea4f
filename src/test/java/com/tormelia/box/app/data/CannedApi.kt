/*
 * Gives tests an OkHttpClient whose single interceptor answers every call itself, so no request
 * reaches a network. The same class provides an Environment, an Auth0Authenticator and the two API
 * clients, all wired to that client. Tests register replies with on() before the app code calls.
 * Routes are keyed on method and encoded path only, so a query string never changes which reply
 * runs.
 */
package com.tormelia.box.app.data

import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.result.Credentials
import com.google.gson.Gson
import com.tormelia.box.app.data.api.Auth0Authenticator
import com.tormelia.box.app.data.api.ShipmentApiClient
import com.tormelia.box.app.data.api.TrackingClient
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Answers the app's HTTP calls inside the test: "METHOD /path" picks a reply built from the
 * request body; anything else gets 404. Every request is recorded as "METHOD /path?query body".
 * Sign-in is the session Auth0's login leaves: credentials in the SDK's shared-preferences store.
 */
class CannedApi {
    /**
     * A later on() for the same method and path replaces the earlier reply.
     */
    private val routes = mutableMapOf<String, (String) -> Pair<Int, String>>()
    /**
     * A copy-on-write list lets one thread record requests while another reads them.
     */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    val gson = Gson()
    val client: OkHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        // The request body is copied into an okio Buffer and read as UTF-8; a request without a
        // body records and passes "".
        val body = request.body()?.let { Buffer().also(it::writeTo).readUtf8() } ?: ""
        val url = request.url()
        // trim drops the trailing space left by an empty body, so a GET is recorded as e.g. "GET
        // /shipment/api/v2/me/shipments".
        requests.add("${request.method()} ${url.encodedPath()}${url.encodedQuery()?.let { "?$it" } ?: ""} $body".trim())
        // Example: a POST to a path with no route gets 404 with body "{}".
        val (code, json) = routes["${request.method()} ${url.encodedPath()}"]?.invoke(body) ?: (404 to "{}")
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("canned")
            .body(ResponseBody.create(MediaType.get("application/json"), json)).build()
    }.build()

    val environment = object : Environment {
        override var baseUrl = "http://backend.test"
        // The me service sits on the same host under its own path, so its calls reach this
        // interceptor too.
        override var meServiceBaseUrl = "http://backend.test/lpaccount/api/v1/"
        override var auth0Domain = "auth.test"
        override var auth0ClientId = "client"
        override var auth0Audience = "audience"
    }

    fun on(method: String, path: String, reply: (String) -> Pair<Int, String>) {
        routes["$method $path"] = reply
    }

    /**
     * Same client id and domain as the environment's auth0 values.
     */
    private val auth0 = Auth0("client", "auth.test")

    fun authenticator(context: Context) = Auth0Authenticator(environment, auth0, context)

    /**
     * Saves credentials valid for one hour from now (3,600,000 ms) with fixed access and refresh
     * tokens, so the session counts as signed in without any login call.
     */
    fun signIn(context: Context) = CredentialsManager(AuthenticationAPIClient(auth0), SharedPreferencesStorage(context))
        .saveCredentials(Credentials(null, "access", "Bearer", "refresh", Date(System.currentTimeMillis() + 3_600_000), "openid"))

    fun shipmentApi() = ShipmentApiClient(environment, client, gson)
    fun trackingApi() = TrackingClient(client, gson, environment)

    companion object {
        // Path prefix shared by the shipment API routes that tests register and assert on.
        const val SHIPMENTS = "/shipment/api/v2/"
    }
}
