/*
 * Declares Retrofit endpoints that each yield a Token: one refreshes using a request body, the
 * other signs up.
 */
package com.tormelia.box.app.data.api.services

import com.tormelia.box.app.data.models.Token
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthService {
    @POST("auth/token")
    fun refreshAccessToken(
        @Body requestBody: RefreshAccessTokenRequestBody
    ): Call<Token>

    @POST("auth/signup")
    fun SignUp(): Call<Token>
}
