/*
 * Declares Retrofit GET endpoints for the current user's profile, default invitation code and
 * contributions. Each method returns a Call that does nothing until it is executed or enqueued.
 */
package com.tormelia.box.app.data.api.services

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MeService {
    @GET("me")
    fun me(): Call<MeResponse>

    @GET("me/invitation-code/default")
    fun meInvitationCode(): Call<MeInvitationCodeResponse>

    @GET("me/contributions/{contributionId}")
    fun meContributionDetails(@Path("contributionId") contributionId: String): Call<MeContributionDetailsResponse>

    @GET("me/contributions")
    fun meContributions(): Call<MeContributionsResponse>

    /**
     * This overload adds pageSize and offset query parameters, while the plain overload sends
     * neither.
     */
    @GET("me/contributions")
    fun meContributions(
        @Query("pageSize") pageSize: Int,
        @Query("offset") offset: Int
    ): Call<MeContributionsResponse>
}
