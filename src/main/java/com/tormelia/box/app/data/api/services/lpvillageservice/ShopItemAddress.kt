/*
 * Holds a shop's address as an immutable value: contact names, postal fields, a type and a
 * geographic position. No field may be null.
 */
package com.tormelia.box.app.data.api.services.lpvillageservice

data class ShopItemAddress(
    val id: String,
    val city: String,
    val company: String,
    val countryCode: String,
    val createdAt: Long,
    val createdBy: String,
    val displayName: String,
    val firstName: String,
    val houseNumber: String,
    val lastName: String,
    val position: ShopItemAddressPosition,
    val postalCode: String,
    val referenceId: String,
    val stakeholder: String,
    val state: String,
    val street: String,
    val street2: String,
    val type: String,
    val updatedAt: Long
)
