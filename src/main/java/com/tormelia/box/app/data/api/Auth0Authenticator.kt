/*
 * Wraps Auth0's callback-based web login, logout and stored-credential lookup in blocking calls
 * that return Either results. Each call bridges a callback into a coroutine with
 * suspendCancellableCoroutine and blocks the caller with runBlocking until a callback resumes it.
 * Credentials from a successful sign-in go into a CredentialsManager backed by SharedPreferences.
 * getToken and hasValidCredentials read that same store and logout clears it, so a token is
 * available only while saved credentials remain.
 */
package com.tormelia.box.app.data.api

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SharedPreferencesStorage
import com.auth0.android.callback.BaseCallback
import com.auth0.android.provider.AuthCallback
import com.auth0.android.provider.VoidCallback
import com.auth0.android.provider.WebAuthProvider
import com.auth0.android.result.Credentials
import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.common.appError
import com.tormelia.box.app.common.logAuth
import com.tormelia.box.app.common.map
import com.tormelia.box.app.common.success
import com.tormelia.box.app.data.Environment
import com.tormelia.box.app.data.models.Token
import kotlin.coroutines.resume
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

class Auth0Authenticator(
    private val environment: Environment,
    private val auth0: Auth0,
    context: Context
) {
    private val authApiClient = AuthenticationAPIClient(auth0)

    /**
     * Every method here shares this store: signIn writes it, logout clears it, and getToken and
     * hasValidCredentials read it. It is internal, so other code in the module reaches the same
     * stored credentials.
     */
    internal val credentialsManager = CredentialsManager(authApiClient, SharedPreferencesStorage(context))

    /**
     * Blocks the calling thread until one of the three callbacks resumes the continuation. The
     * result is success(true) or an AuthenticationError, never success(false).
     */
    fun signIn(activity: Activity): Either<AppError, Boolean> = runBlocking {
        suspendCancellableCoroutine { continuation ->
            WebAuthProvider.login(auth0)
                .withScheme(AUTH0_SCHEME)
                .withScope(AUTH0_SCOPES)
                // response type flags combined as a bitmask
                .withResponseType(5)
                .withAudience(environment.auth0Audience)
                .start(activity,  object : AuthCallback {
                    override fun onSuccess(credentials: Credentials) {
                        // Saving happens before resuming, so a getToken call made right after
                        // signIn returns already sees the new credentials.
                        credentialsManager.saveCredentials(credentials)
                        continuation.resume(success(true))
                    }

                    // This overload carries only a dialog and no cause, so a generic exception is
                    // created to fill the AuthenticationError.
                    override fun onFailure(dialog: Dialog) {
                        continuation.resume(
                            appError(
                                AppError.AuthenticationError(
                                    Exception("Unknown failure")
                                )
                            )
                        )
                    }

                    override fun onFailure(exception: AuthenticationException) {
                        continuation.resume(appError(AppError.AuthenticationError(exception)))
                    }
                })
        }
    }

    fun logout(activity: Activity): Either<AppError, Boolean> = runBlocking {
        suspendCancellableCoroutine { continuation ->
            credentialsManager.clearCredentials()

            WebAuthProvider.logout(auth0)
                .withScheme(AUTH0_SCHEME)
                .start(activity, object : VoidCallback {
                    override fun onSuccess(payload: Void?) {
                        logAuth(javaClass, "session clear success")
                        continuation.resume(success(true))
                    }

                    override fun onFailure(error: Auth0Exception) {
                        logAuth(javaClass, "logout failed with $error")
                        continuation.resume(
                            appError(
                                AppError.AuthenticationError(
                                    error
                                )
                            )
                        )
                    }
                })
        }
    }

    fun getToken(): Either<AppError, Token> =
        getCredentials().map { it.toToken() }

    /**
     * Blocks until the manager reports back. Any CredentialsManagerException is wrapped as an
     * AuthenticationError, which getToken passes through unchanged.
     */
    private fun getCredentials(): Either<AppError, Credentials> = runBlocking {
        suspendCancellableCoroutine { continuation ->
            credentialsManager.getCredentials(object :
                BaseCallback<Credentials, CredentialsManagerException> {
                override fun onSuccess(payload: Credentials) {
                    continuation.resume(success(payload))
                }

                override fun onFailure(error: CredentialsManagerException) {
                    continuation.resume(appError(AppError.AuthenticationError(error)))
                }
            })
        }
    }

    fun hasValidCredentials(): Boolean = credentialsManager.hasValidCredentials()

    /**
     * Null fields fall back to empty strings or 0, so a Token is always built. For example, a null
     * expiresIn becomes 0, and a null access token cannot be told apart from an empty one.
     */
    private fun Credentials.toToken() = Token(
        accessToken = accessToken ?: "",
        tokenType = type ?: "",
        expiresIn = expiresIn ?: 0,
        refreshToken = refreshToken ?: ""
    )

    companion object {
        // Login and logout both use this scheme, so both flows share the same redirect scheme.
        const val AUTH0_SCHEME = "tormelia.auth0"
        // offline_access is the standard OAuth scope for requesting a refresh token, which toToken
        // copies into Token.refreshToken.
        const val AUTH0_SCOPES = "offline_access"
    }
}
