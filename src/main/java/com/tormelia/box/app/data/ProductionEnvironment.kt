/*
 * Supplies production backend settings. The two service URLs are fixed strings, while the Auth0
 * domain, client id and audience are read from string resources at construction.
 */
package com.tormelia.box.app.data

import android.content.Context
import com.tormelia.box.app.R

class ProductionEnvironment(val context: Context) : Environment {
    override var baseUrl: String = "https://api.backend.example"
    override var meServiceBaseUrl: String = "https://customer.api.backend.example/api/v1/"
    override var auth0Domain: String = context.getString(R.string.com_auth0_domain_production)
    override var auth0ClientId: String = context.getString(R.string.com_auth0_client_id_production)
    override var auth0Audience: String = context.getString(R.string.com_auth0_audience_production)
}
