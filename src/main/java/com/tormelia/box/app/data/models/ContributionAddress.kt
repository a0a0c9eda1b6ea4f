/*
 * Holds one postal address as an immutable value, used as a contribution's address, with owner
 * ids, recipient name, street lines, location, primary flag and type labels.
 */
package com.tormelia.box.app.data.models

/**
 * Every field is non-null; types is a list, so an address can carry several labels or none.
 */
data class ContributionAddress(
    val id: String,
    val userId: String,
    val creatorId: String,
    val displayName: String,
    val company: String,
    val firstName: String,
    val lastName: String,
    val houseNumber: String,
    val street: String,
    val street2: String,
    val postalCode: String,
    val city: String,
    val state: String,
    val countryCode: String,
    val isPrimary: Boolean,
    val types: List<String>,
    val createdAt: Long,
    val updatedAt: Long,
    val versionHash: String
)
