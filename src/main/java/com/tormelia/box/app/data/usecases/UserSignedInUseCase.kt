/*
 * Reports whether the user counts as signed in, going by whether the authenticator holds valid
 * credentials.
 */
package com.tormelia.box.app.data.usecases

import com.tormelia.box.app.data.api.Auth0Authenticator

class UserSignedInUseCase(private val auth0Authenticator: Auth0Authenticator) : UseCase<Unit, Boolean> {
    override fun execute(parameter: Unit): Boolean {
        return auth0Authenticator.hasValidCredentials()
    }
}
