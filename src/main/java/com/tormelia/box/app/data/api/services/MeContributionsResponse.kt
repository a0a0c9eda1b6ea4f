/*
 * Models one page from the contributions list endpoint, along with paging and sort fields; items
 * is nullable, so a missing list arrives as null.
 */
package com.tormelia.box.app.data.api.services

import com.tormelia.box.app.data.models.Contribution

data class MeContributionsResponse(
    val pageSize: Int,
    val offset: Int,
    val sortBy: String,
    val order: String,
    val count: Int,
    val total: Int,
    val items: List<Contribution>?
)
