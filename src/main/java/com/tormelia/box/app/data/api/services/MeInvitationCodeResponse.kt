/*
 * Maps the default invitation code JSON, with SerializedName tying snake_case keys to camelCase
 * properties.
 */
package com.tormelia.box.app.data.api.services

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the SerializedName keys exactly, so renaming a property does not change the key it
 * reads.
 */
data class MeInvitationCodeResponse(
    val id: String,
    val code: String,
    @SerializedName("created_by")
    val createdBy: String,
    @SerializedName("created_at")
    val createdAt: Long,
    @SerializedName("updated_at")
    val updatedAt: Long,
    @SerializedName("expires_at")
    val expiresAt: Long,
    @SerializedName("revoked_at")
    val revokedAt: Long,
    val status: String
)
