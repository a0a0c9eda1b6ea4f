/*
 * Request body wrapping a single refresh token string for serialization.
 */
package com.tormelia.box.app.data.api.services

data class RefreshAccessTokenRequestBody(
  val refreshToken: String,
)
