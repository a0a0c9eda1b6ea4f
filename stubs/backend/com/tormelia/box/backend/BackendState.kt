// Stands in for the company backend's database (shipments with their events, path, sensor readings, alerts and
// labels; tracking codes; users with their profile, invitation code and contributions; drop-off shops) and for
// the Auth0 tenant's settings. Loaded from backend-data.json; BackendServer changes it with the calls.
package com.tormelia.box.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File

class BackendState(
    val auth0: Auth0Tenant,
    var anonymousTokenLifetimeSeconds: Long,
    var accessTokenLifetimeSeconds: Long,
    val users: MutableList<User>,
    val shipments: MutableList<ShipmentRecord>,
    val shops: MutableList<JsonObject>,
) {
    companion object {
        fun load(file: File = defaultFile()): BackendState =
            Gson().fromJson(file.readText(), BackendState::class.java)

        /** stubs/backend/backend-data.json, looked up from the working directory and its parents. */
        fun defaultFile(): File = generateSequence(File("").absoluteFile) { it.parentFile }
            .map { File(it, "stubs/backend/backend-data.json") }
            .first { it.isFile }
    }
}

/** The one application registered with the sign-in server, and the API audience its access tokens name. */
class Auth0Tenant(val clientId: String, val audience: String)

/** A registered user; the sign-in server signs in the first one (it shows no login page). */
class User(
    val id: String,
    val profile: JsonObject,
    val invitationCode: JsonObject,
    val contributions: MutableList<JsonObject>,
)

/**
 * A shipment as the API shows it, with what the backend keeps beside it. [owner] sees it in me/shipments;
 * anyone who adds its [trackingCode] sees it too.
 */
class ShipmentRecord(
    var shipment: JsonObject,
    val owner: String,
    val trackingCode: String,
    val events: MutableList<JsonObject>,
    val path: MutableList<PathPoint>,
    val readings: MutableList<JsonObject>,
    val alerts: MutableList<JsonObject>,
    /** label format (LLL, PNG) -> label content (LLL text, PNG as base64) */
    val labels: MutableMap<String, String>,
    var labelSet: Boolean,
) {
    val id: String get() = shipment["id"].asString
}

/** A position the box reported, in seconds since the epoch. */
class PathPoint(val latitude: Double, val longitude: Double, val placeId: String, val timestamp: Long)
