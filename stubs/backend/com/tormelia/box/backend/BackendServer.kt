// Stands in for the company backend (shipment service /shipment/api/v2, account service /lpaccount/api/v1,
// drop-off shop service /lpvillage/api/v1, tracking service /tracking/api/v2) and for the Auth0 sign-in server
// (/authorize, /oauth/token, /oauth/revoke, /.well-known/jwks.json, /v2/logout), none of which can be reached here:
// one HTTP server on 127.0.0.1 whose answers are computed from BackendState and the request.
// Run it alone with main() below.
package com.tormelia.box.backend

import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.InetAddress
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class BackendServer(val state: BackendState = BackendState.load()) {
    private val server = MockWebServer().also {
        it.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
    }
    private val tokens = Tokens()
    private val gson = Gson()
    private val random = SecureRandom()

    /** e.g. http://127.0.0.1:40123, without a trailing slash; set by [start]. */
    lateinit var url: String
        private set

    // What the calls add to the state
    /** caller -> ids of the shipments the caller added by tracking code */
    private val links = HashMap<String, MutableSet<String>>()
    private val refreshTokens = HashMap<String, Grant>()
    /** one-time codes handed out by /authorize */
    private val authorizations = HashMap<String, Authorization>()

    /** [clientId] is null for the backend's own anonymous users. */
    private class Grant(val userId: String, val clientId: String?, val scope: String?)
    private class Authorization(val userId: String, val redirectUri: String, val codeChallenge: String?, val nonce: String?, val scope: String?)
    private class HttpError(val code: Int, val error: String, message: String) : Exception(message)

    fun start(port: Int = 0): BackendServer = apply {
        server.start(InetAddress.getByName("127.0.0.1"), port)
        url = "http://127.0.0.1:${server.port}"
    }

    fun shutdown() = server.shutdown()

    /** "METHOD /path" of the requests served since the last call, oldest first. */
    fun servedRequests(): List<String> = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }
        .map { "${it.method} ${it.requestUrl.encodedPath()}" }
        .toList()

    private fun answer(request: RecordedRequest): MockResponse = synchronized(this) {
        val line = "${request.method} ${request.requestUrl.encodedPath()}"
        try {
            routes.firstNotNullOfOrNull { (pattern, handler) ->
                pattern.matchEntire(line)?.let { handler(Exchange(request, it.groupValues.drop(1))) }
            } ?: throw HttpError(404, "not_found", "no route for $line")
        } catch (e: HttpError) {
            json(e.code, mapOf("error" to e.error, "error_description" to e.message))
        }
    }

    private inner class Exchange(val request: RecordedRequest, val params: List<String>) {
        /**
         * Bodies are read only as JSON. Auth0's /oauth/token also accepts
         * application/x-www-form-urlencoded bodies, which here end in 400 invalid_request.
         */
        val body: JsonObject by lazy {
            val text = request.body.readUtf8()
            try {
                if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
            } catch (e: RuntimeException) {
                throw HttpError(400, "invalid_request", "the body is not a JSON object")
            }
        }

        /** The user the bearer token names. */
        val caller: String by lazy {
            request.getHeader("Authorization")?.removePrefix("Bearer ")?.let(tokens::verify)?.get("sub")?.asString
                ?: throw HttpError(401, "unauthorized", "a valid bearer token is needed")
        }

        fun query(name: String): String? = request.requestUrl.queryParameter(name)

        fun number(name: String, default: Int) = query(name)?.toIntOrNull() ?: default

        fun text(name: String): String = body.string(name) ?: throw HttpError(400, "invalid_request", "$name missing")
    }

    private fun route(line: String, handler: (Exchange) -> MockResponse) = Regex(line) to handler

    private val routes = listOf(
        // shipment service
        route("GET /shipment/api/v2/me/shipments") { json(200, mapOf("shipments" to visibleTo(it.caller).map { r -> r.shipment })) },
        route("GET /shipment/api/v2/me/tracked-shipments") { x ->
            json(200, mapOf("trackedShipments" to state.shipments.filter { it.id in links[x.caller].orEmpty() }.map { mapOf("shipment" to it.shipment) }))
        },
        route("GET /shipment/api/v2/shipments/([^/]+)/state-events", ::stateEvents),
        route("GET /shipment/api/v2/shipments/([^/]+)/command/([^/]+)", ::command),
        route("PATCH /shipment/api/v2/shipments/([^/]+)/contract-state", ::patchContractState),
        route("POST /shipment/api/v2/me/return", ::createReturn),
        route("POST /shipment/api/v2/me/tracking_code", ::addTrackingCode),
        route("POST /shipment/api/v2/label/get", ::getLabel),
        route("PATCH /shipment/api/v2/label/mark", ::markLabel),
        route("POST /shipment/api/v2/auth/signup", ::signUp),
        route("POST /shipment/api/v2/auth/token", ::refreshAnonymousToken),
        // account service
        route("GET /lpaccount/api/v1/me") { json(200, mapOf("profile" to user(it.caller).profile)) },
        route("GET /lpaccount/api/v1/me/invitation-code/default") { json(200, user(it.caller).invitationCode) },
        route("GET /lpaccount/api/v1/me/contributions", ::contributions),
        route("GET /lpaccount/api/v1/me/contributions/([^/]+)", ::contribution),
        // drop-off shops and tracking
        route("GET /lpvillage/api/v1/shops-location", ::shopsNear),
        route("GET /tracking/api/v2/shipments/last-location", ::lastLocations),
        route("GET /tracking/api/v2/shipments/([^/]+)/tracking-history", ::trackingHistory),
        // Auth0
        route("GET /authorize", ::authorize),
        route("POST /oauth/token", ::oauthToken),
        route("POST /oauth/revoke", ::revoke),
        route("GET /\\.well-known/jwks\\.json") { json(200, tokens.jwks()) },
        route("GET /v2/logout", ::logout),
    )

    // Shipment service

    private fun visibleTo(caller: String) =
        state.shipments.filter { it.owner == caller || it.id in links[caller].orEmpty() }

    private fun visible(caller: String, id: String) =
        visibleTo(caller).firstOrNull { it.id == id } ?: throw HttpError(404, "not_found", "no shipment $id")

    private fun stateEvents(x: Exchange): MockResponse {
        val record = visible(x.caller, x.params[0])
        val pageSize = x.number("pageSize", 100)
        val offset = x.number("offset", 0)
        val page = record.events.sortedBy { it["date"].asLong }.drop(offset).take(pageSize)
        return json(200, mapOf("pageSize" to pageSize, "offset" to offset, "count" to page.size,
            "total" to record.events.size, "shipmentId" to record.id, "events" to page))
    }

    /**
     * A command as the box checks it: shipment UUID (16 bytes), box id (20), command type in the box's numbering
     * (lock-unlock 0, reset 1, received 2), then the backend's SHA256withRSA signature of those 37 bytes.
     */
    private fun command(x: Exchange): MockResponse {
        val record = visible(x.caller, x.params[0])
        val type = COMMAND_TYPES.indexOf(x.params[1])
        if (type < 0) throw HttpError(404, "not_found", "no command ${x.params[1]}")
        val uuid = UUID.fromString(record.id)
        val command = ByteBuffer.allocate(37)
            .putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits)
            .put(record.shipment.getAsJsonObject("box")["id"].asString.toByteArray())
            .put(type.toByte())
            .array()
        return MockResponse().setHeader("Content-Type", "application/octet-stream")
            .setBody(Buffer().write(command).write(tokens.sign(command)))
    }

    private fun patchContractState(x: Exchange): MockResponse {
        val record = visible(x.caller, x.params[0])
        val contractState = x.text("contractState")
        if (contractState !in CONTRACT_STATES) throw HttpError(400, "invalid_request", "unknown contract state $contractState")
        record.shipment.addProperty("contractState", contractState)
        record.events += event(contractState)
        touch(record.shipment)
        return MockResponse().setResponseCode(204)
    }

    private fun createReturn(x: Exchange): MockResponse {
        val original = visible(x.caller, x.text("shipmentId"))
        if (original.shipment.string("originalShipmentId") != null) throw HttpError(400, "invalid_request", "a return shipment is not returned")
        if (original.shipment.string("returnShipmentId") != null) throw HttpError(409, "conflict", "${original.id} has a return shipment")
        val shipment = original.shipment.deepCopy().apply {
            val sender = get("recipient")
            add("recipient", get("sender"))
            add("sender", sender)
            addProperty("id", UUID.randomUUID().toString())
            addProperty("createdBy", x.caller)
            addProperty("createdAt", now())
            addProperty("shipmentType", x.text("returnType"))
            add("carrier", JsonObject().apply { addProperty("carrierCode", x.text("carrierCode")) })
            addProperty("contractState", "DRAFT")
            addProperty("deliveryStatus", "PENDING")
            add("returnShipmentId", JsonNull.INSTANCE)
            addProperty("originalShipmentId", original.id)
            touch(this)
        }
        val labels = mutableMapOf("LLL" to Labels.lll(shipment), "PNG" to Labels.png(shipment["id"].asString))
        val record = ShipmentRecord(shipment, x.caller, letters(32), mutableListOf(event("DRAFT")),
            mutableListOf(), mutableListOf(), mutableListOf(), labels, false)
        state.shipments += record
        original.shipment.addProperty("returnShipmentId", record.id)
        touch(original.shipment)
        return json(200, mapOf("shipment" to shipment))
    }

    private fun addTrackingCode(x: Exchange): MockResponse {
        val caller = x.caller
        val code = x.text("trackingCode")
        if (!TRACKING_CODE.matches(code)) throw HttpError(400, "malformed_tracking_code", "a tracking code is 32 letters")
        val record = state.shipments.firstOrNull { it.trackingCode == code } ?: throw HttpError(404, "not_found", "unknown tracking code")
        links.getOrPut(caller) { mutableSetOf() } += record.id
        return json(200, mapOf("shipment" to record.shipment))
    }

    private fun getLabel(x: Exchange): MockResponse {
        val record = visible(x.caller, x.text("id"))
        val label = record.labels[x.text("format")] ?: throw HttpError(404, "not_found", "no ${x.text("format")} label for ${record.id}")
        return json(200, mapOf("label" to label))
    }

    /** The box address comes without colons, as the backend stores it. */
    private fun markLabel(x: Exchange): MockResponse {
        val record = visible(x.caller, x.text("shipmentId"))
        val address = record.shipment.getAsJsonObject("box").string("bleMacAddress")?.replace(":", "")
        if (!x.text("boxBleAddress").equals(address, ignoreCase = true)) throw HttpError(409, "conflict", "the shipment is in another box")
        record.labelSet = x.text("labelSet").toBoolean()
        return json(200, mapOf("labelSet" to record.labelSet))
    }

    private fun signUp(x: Exchange): MockResponse {
        val userId = "anonymous|${UUID.randomUUID()}"
        val refreshToken = letters(40).also { refreshTokens[it] = Grant(userId, null, null) }
        return json(200, anonymousToken(userId, refreshToken))
    }

    private fun refreshAnonymousToken(x: Exchange): MockResponse {
        val refreshToken = x.text("refreshToken")
        val grant = refreshTokens[refreshToken]?.takeIf { it.clientId == null } ?: throw HttpError(401, "invalid_grant", "unknown refresh token")
        return json(200, anonymousToken(grant.userId, refreshToken))
    }

    private fun anonymousToken(userId: String, refreshToken: String): Map<String, Any> {
        val lifetime = state.anonymousTokenLifetimeSeconds
        val accessToken = tokens.sign(mapOf("iss" to "$url/shipment/api/v2/", "sub" to userId, "iat" to now(), "exp" to now() + lifetime))
        return mapOf("accessToken" to accessToken, "tokenType" to "Bearer", "expiresIn" to lifetime, "refreshToken" to refreshToken)
    }

    // Account service: only registered users have an account

    private fun user(id: String) = state.users.firstOrNull { it.id == id } ?: throw HttpError(403, "forbidden", "$id has no account")

    private fun contributions(x: Exchange): MockResponse {
        val all = user(x.caller).contributions.sortedByDescending { it["createdAt"].asLong }
        val pageSize = x.number("pageSize", 20)
        val offset = x.number("offset", 0)
        val page = all.drop(offset).take(pageSize)
        return json(200, mapOf("pageSize" to pageSize, "offset" to offset, "sortBy" to "createdAt", "order" to "desc",
            "count" to page.size, "total" to all.size, "items" to page))
    }

    private fun contribution(x: Exchange): MockResponse {
        val contribution = user(x.caller).contributions.firstOrNull { it["id"].asString == x.params[0] }
            ?: throw HttpError(404, "not_found", "no contribution ${x.params[0]}")
        return json(200, mapOf("contribution" to contribution))
    }

    // Drop-off shops and tracking

    private fun shopsNear(x: Exchange): MockResponse {
        val radius = x.query("radius")?.toDoubleOrNull()
        val latitude = x.query("latitude")?.toDoubleOrNull()
        val longitude = x.query("longitude")?.toDoubleOrNull()
        if (radius == null || latitude == null || longitude == null) throw HttpError(400, "invalid_request", "radius, latitude and longitude are needed")
        val near = state.shops.filter { !it["archived"].asBoolean }
            .map { shop ->
                val position = shop.getAsJsonObject("address").getAsJsonObject("position")
                shop to distanceInMeters(latitude, longitude, position["latitude"].asDouble, position["longitude"].asDouble)
            }
            .filter { it.second <= radius }
            .sortedBy { it.second }
            .map { it.first }
        return json(200, mapOf("count" to near.size, "total" to near.size, "items" to near))
    }

    private fun lastLocations(x: Exchange): MockResponse {
        val ids = x.query("shipmentIds").orEmpty().split(',')
        val locations = visibleTo(x.caller).filter { it.id in ids }.mapNotNull { record ->
            record.path.maxByOrNull { it.timestamp }?.let {
                mapOf("latitude" to it.latitude, "longitude" to it.longitude, "timestamp" to it.timestamp, "shipmentId" to record.id)
            }
        }
        return json(200, mapOf("locations" to locations))
    }

    /** No road data here: the road path is the reported path. */
    private fun trackingHistory(x: Exchange): MockResponse {
        val record = visible(x.caller, x.params[0])
        val path = record.path.sortedBy { it.timestamp }
        return json(200, mapOf("alerts" to record.alerts, "lastKnownLocation" to path.lastOrNull(),
            "lastKnownState" to record.readings.maxByOrNull { it["timestamp"].asLong },
            "roadPath" to path, "rawPath" to path, "shipmentId" to record.id))
    }

    // Auth0

    /** Shows no login page: the data file's first user signs in at once, and the browser goes back to the app. */
    private fun authorize(x: Exchange): MockResponse {
        if (x.query("client_id") != state.auth0.clientId) throw HttpError(400, "invalid_client", "unknown client")
        // redirect_uri is not checked against a list of allowed callbacks, whereas Auth0 rejects
        // one not in the application's Allowed Callback URLs.
        val redirectUri = x.query("redirect_uri") ?: throw HttpError(400, "invalid_request", "redirect_uri missing")
        val responseType = x.query("response_type").orEmpty().split(' ')
        if ("code" !in responseType && "id_token" !in responseType) throw HttpError(400, "unsupported_response_type", "code or id_token only")
        val user = state.users.first()
        val values = linkedMapOf("state" to x.query("state"))
        if ("code" in responseType) {
            values["code"] = letters(32).also {
                authorizations[it] = Authorization(user.id, redirectUri, x.query("code_challenge"), x.query("nonce"), x.query("scope"))
            }
        }
        if ("id_token" in responseType) values["id_token"] = idToken(user.id, x.query("nonce"))
        val fragment = values.entries.filter { it.value != null }
            .joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
        // The code and id_token always go in the URL fragment, and response_mode is ignored. Under
        // OAuth 2.0, which Auth0 follows, a code alone comes back in the query string unless
        // response_mode asks for a fragment.
        return MockResponse().setResponseCode(302).setHeader("Location", "$redirectUri#$fragment")
    }

    private fun oauthToken(x: Exchange): MockResponse {
        if (x.text("client_id") != state.auth0.clientId) throw HttpError(401, "invalid_client", "unknown client")
        return when (x.text("grant_type")) {
            "authorization_code" -> {
                val authorization = authorizations.remove(x.text("code"))?.takeIf { it.redirectUri == x.text("redirect_uri") }
                    ?: throw HttpError(403, "invalid_grant", "unknown code")
                if (authorization.codeChallenge != null && authorization.codeChallenge != s256(x.text("code_verifier"))) {
                    throw HttpError(403, "invalid_grant", "the code_verifier does not match the code_challenge")
                }
                val refreshToken = letters(40).takeIf { "offline_access" in authorization.scope.orEmpty().split(' ') }
                refreshToken?.let { refreshTokens[it] = Grant(authorization.userId, state.auth0.clientId, authorization.scope) }
                json(200, credentials(authorization.userId, authorization.scope, authorization.nonce, refreshToken))
            }
            "refresh_token" -> {
                val grant = refreshTokens[x.text("refresh_token")]?.takeIf { it.clientId == state.auth0.clientId }
                    ?: throw HttpError(403, "invalid_grant", "unknown refresh token")
                json(200, credentials(grant.userId, grant.scope, null, null))
            }
            else -> throw HttpError(403, "unsupported_grant_type", "authorization_code or refresh_token only")
        }
    }

    private fun credentials(userId: String, scope: String?, nonce: String?, refreshToken: String?): Map<String, Any?> {
        val lifetime = state.accessTokenLifetimeSeconds
        val accessToken = tokens.sign(mapOf("iss" to "$url/", "sub" to userId, "aud" to listOf(state.auth0.audience, "$url/userinfo"),
            "azp" to state.auth0.clientId, "scope" to scope, "iat" to now(), "exp" to now() + lifetime))
        // An id_token is returned for every grant here, whereas Auth0 returns one only when the
        // scope includes openid.
        return mapOf("access_token" to accessToken, "id_token" to idToken(userId, nonce), "token_type" to "Bearer",
            "expires_in" to lifetime, "scope" to scope, "refresh_token" to refreshToken)
    }

    private fun idToken(userId: String, nonce: String?): String {
        val profile = state.users.first { it.id == userId }.profile
        return tokens.sign(mapOf("iss" to "$url/", "sub" to userId, "aud" to state.auth0.clientId, "iat" to now(),
            "exp" to now() + state.accessTokenLifetimeSeconds, "nonce" to nonce, "email" to profile.string("email")))
    }

    private fun revoke(x: Exchange): MockResponse {
        if (x.text("client_id") != state.auth0.clientId) throw HttpError(401, "invalid_client", "unknown client")
        refreshTokens.remove(x.text("token"))
        return MockResponse().setResponseCode(200)
    }

    private fun logout(x: Exchange): MockResponse {
        if (x.query("client_id") != state.auth0.clientId) throw HttpError(400, "invalid_client", "unknown client")
        val returnTo = x.query("returnTo") ?: throw HttpError(400, "invalid_request", "returnTo missing")
        // Any returnTo is followed here, whereas Auth0 redirects only to URLs in the application's
        // Allowed Logout URLs.
        return MockResponse().setResponseCode(302).setHeader("Location", returnTo)
    }

    // Helpers

    private fun json(code: Int, body: Any): MockResponse =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    private fun event(contractState: String) = JsonObject().apply {
        addProperty("id", UUID.randomUUID().toString())
        addProperty("eventName", contractState)
        addProperty("eventType", "CONTRACT")
        addProperty("date", now())
        addProperty("eventCause", "USER")
    }

    private fun touch(shipment: JsonObject) {
        shipment.addProperty("updatedAt", now())
        shipment.addProperty("versionHash", sha256(shipment.toString().toByteArray()).joinToString("") { "%02x".format(it) }.take(16))
    }

    private fun letters(count: Int) = String(CharArray(count) { 'A' + random.nextInt(26) })

    private fun s256(verifier: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(sha256(verifier.toByteArray()))

    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes)

    private fun now() = System.currentTimeMillis() / 1000

    private fun JsonObject.string(name: String) = get(name)?.takeUnless { it.isJsonNull }?.asString?.takeUnless { it.isBlank() }

    /** Great-circle distance in meters. */
    private fun distanceInMeters(latitude1: Double, longitude1: Double, latitude2: Double, longitude2: Double): Double {
        val a = sin(Math.toRadians(latitude2 - latitude1) / 2).pow(2) +
            cos(Math.toRadians(latitude1)) * cos(Math.toRadians(latitude2)) * sin(Math.toRadians(longitude2 - longitude1) / 2).pow(2)
        return 2 * 6_371_000 * asin(sqrt(a))
    }

    companion object {
        private val TRACKING_CODE = Regex("[a-zA-Z]{32}")
        private val CONTRACT_STATES = setOf("INVALID", "DRAFT", "PURCHASED", "DEPLOYED", "ARRIVED", "ERROR")
        private val COMMAND_TYPES = listOf("lock-unlock", "reset", "received")
    }
}

/** Starts the stand-in alone: arguments [port [data file]]; port 0, the default, takes a free one. */
fun main(args: Array<String>) {
    val state = args.getOrNull(1)?.let { BackendState.load(File(it)) } ?: BackendState.load()
    val backend = BackendServer(state).start(args.getOrNull(0)?.toInt() ?: 0)
    println("Backend stand-in at ${backend.url}")
    println("Environment: baseUrl=${backend.url} meServiceBaseUrl=${backend.url}/lpaccount/api/v1/ auth0Domain=${backend.url}")
}
