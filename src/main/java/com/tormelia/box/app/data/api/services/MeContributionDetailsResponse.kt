/*
 * Wraps the single Contribution that MeService.meContributionDetails returns.
 */
package com.tormelia.box.app.data.api.services

import com.tormelia.box.app.data.models.Contribution

data class MeContributionDetailsResponse(
    val contribution: Contribution
)
