/*
 * Supplies test backend settings. Both service URLs are fixed strings, with the customer service
 * under an lpaccount path, and the Auth0 values come from staging string resources.
 */
package com.tormelia.box.app.data

import android.content.Context
import com.tormelia.box.app.R

class TestEnvironment(val context: Context) : Environment {

    override var baseUrl: String = "https://api.test.backend.example"
    override var auth0Domain: String = context.getString(R.string.com_auth0_domain_staging)
    override var auth0ClientId: String = context.getString(R.string.com_auth0_client_id_staging)
    override var auth0Audience: String = context.getString(R.string.com_auth0_audience_staging)
    override var meServiceBaseUrl: String = "https://api.test.backend.example/lpaccount/api/v1/"
}
