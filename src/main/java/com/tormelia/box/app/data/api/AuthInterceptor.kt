/*
 * Attaches a bearer token to each outgoing request, preferring the signed-in user's token, then
 * the stored anonymous token (refreshed when expired), and finally a newly signed-up anonymous
 * token. New and refreshed anonymous tokens are saved to the auth store before use, so later
 * requests find them there. If sign-up or refresh fails, an IOException is thrown and the request
 * is never sent.
 */
package com.tormelia.box.app.data.api

import com.auth0.android.jwt.JWT
import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.data.api.services.AuthService
import com.tormelia.box.app.data.api.services.RefreshAccessTokenRequestBody
import com.tormelia.box.app.data.models.Token
import com.tormelia.box.app.data.storage.AuthStore
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class AuthInterceptor constructor(
    val authStore: AuthStore,
    val auth0Authenticator: Auth0Authenticator,
    val authService: AuthService,
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // The builder copies the original request, and each branch below uses header(), which
        // replaces any existing Authorization header instead of adding a second one.
        val builder = request.newBuilder()

        // Signed-in user token first, then the stored anonymous token, otherwise sign up anonymously
        auth0Authenticator.getToken().either({
            authStore.getAnonymousToken().either({
                signUpAnonymously().either({
                    throw IOException("failed to sign up anonymous user")
                }, { newAnonymousUserToken ->
                    authStore.saveToken(newAnonymousUserToken)
                    request =
                        builder.header("Authorization", "Bearer ${newAnonymousUserToken.accessToken}")
                            .build()
                })
            }, { anonymousToken ->
                val expired = JWT(anonymousToken.accessToken).isExpired(0)

                // A leeway of zero seconds means the token is refreshed only once its expiry time
                // has passed, not shortly before it.
                if (expired) {
                    Timber.i("Refreshing anonymous token.")
                    refreshAnonymousToken(authService, anonymousToken.refreshToken).either({
                        throw IOException("refreshing anonymous token failed")
                    }, { refreshedAnonymousToken ->
                        authStore.saveToken(refreshedAnonymousToken)
                        request = builder
                            .header("Authorization", "Bearer ${refreshedAnonymousToken.accessToken}")
                            .build()
                    })
                } else {
                    request = builder
                        .header("Authorization", "Bearer ${anonymousToken.accessToken}")
                        .build()
                }
            })
        }, { signedInUserToken ->
            request = builder
                .header("Authorization", "Bearer ${signedInUserToken.accessToken}")
                .build()
        })

        // Every success branch reassigns request and every failure branch throws, so the request
        // sent here always carries an Authorization header.
        return chain.proceed(request)
    }

    /**
     * A failed sign-up comes back as an ApiError, which intercept turns into an IOException.
     */
    private fun signUpAnonymously(): Either<AppError.ApiError, Token> = executeApiCall(authService.SignUp())

    /**
     * Sends the stored refresh token and returns either a new Token or an ApiError.
     */
    private fun refreshAnonymousToken(
        authService: AuthService,
        refreshToken: String
    ): Either<AppError.ApiError, Token> = executeApiCall(
        authService.refreshAccessToken(
            RefreshAccessTokenRequestBody(refreshToken)
        )
    )
}
