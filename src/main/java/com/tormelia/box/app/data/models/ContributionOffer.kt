package com.tormelia.box.app.data.models

/**
 * Field	Type	Description
 * id	String	The contribution offer id.
 * label	String	The label of the contribution offer.
 * durationInMonth	Integer	The duration in month of the contribution offer.
 * multiplierInCents	Integer	The multiplier in cents for the specific duration.
 * createdBy	String	Who created the contribution offer.
 * createdAt	Long	The created date of the contribution offer.
 * updatedAt	Long	The last modified date of the contribution offer.
 * activeAt	Long	The activeAt date of the contribution offer.
 * deactivatedAt	Long	The deactivatedAt date of the contribution offer.
 * deactivationPaymentBufferInSec	Long	The payment buffer after deactivation, in seconds.
 * offerType	String	The type of the contribution offer.
 * state	String	The state of the contribution offer.
 */
data class ContributionOffer(
    val id: String,
    val label: String,
    val durationInMonth: Int,
    val multiplierInCents: Int,
    val createdBy: String,
    val createdAt: Long,
    val updatedAt: Long,
    val activeAt: Long,
    val deactivatedAt: Long,
    val deactivationPaymentBufferInSec: Long,
    val offerType: String,
    val state: String,
)
