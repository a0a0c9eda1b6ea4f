package com.tormelia.box.app.data

/**
 * Configuration for accessing the backend.
 */

interface Environment {

    /**
     * These are declared var, so any endpoint can be changed after construction.
     */
    var baseUrl: String

    var meServiceBaseUrl: String

    var auth0Domain: String

    var auth0ClientId: String

    var auth0Audience: String

}
