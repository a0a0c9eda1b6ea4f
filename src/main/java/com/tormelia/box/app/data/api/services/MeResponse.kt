/*
 * Wraps the Profile returned by the me endpoint of MeService.
 */
package com.tormelia.box.app.data.api.services

data class MeResponse(
    val profile: Profile
)
