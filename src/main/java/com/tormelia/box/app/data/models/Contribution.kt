/*
 * Holds one contribution as an immutable value: its account, address, amount in cents, payment
 * details, lifecycle state and timestamps.
 */
package com.tormelia.box.app.data.models

/**
 * Only currency, payment method, payment status and payment processor are nullable; equality and
 * copy cover every field, including the nested address.
 */
data class Contribution(
    val id: String,
    val accountId: String,
    val addressId: String,
    val address: ContributionAddress,
    val totalAmountInCents: Long,
    val currency: Currency?,
    val paymentMethod: PaymentMethod?,
    val paymentStatus: PaymentStatus?,
    val paymentDate: Long,
    val paymentUniqueId: String,
    val paymentProcessor: PaymentProcessor?,
    val inviteCode: String,
    val createdAt: Long,
    val updatedAt: Long,
    val state: State,
    val acceptedTosVersion: String,
    val startDate: Long,
    val versionHash: String,
    val rewardForContributionId: String
)
