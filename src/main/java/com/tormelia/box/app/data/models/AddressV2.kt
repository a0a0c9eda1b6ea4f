/*
 * Address record plus helpers that format a full name, initials, a street line, and postal code
 * with city.
 */
package com.tormelia.box.app.data.models

import com.tormelia.box.app.common.utils.AddressUtility

data class AddressV2(
        val id: String,
        val company: String?,
        val street: String,
        val street2: String,
        val houseNumber: String,
        val postalCode: String,
        val city: String,
        val state: String,
        val countryCode: String,
        val displayName: String?,
        val firstName: String,
        val lastName: String,
        val originalAddressId: String?,
        val position: Position,
        val createdAt: Long,
        val updatedAt: Long
) {

    fun fullName() = firstName + " " + lastName

    /**
     * Needs non-empty first and last names, because [0] throws otherwise; "ada" and "lovelace"
     * give "AL".
     */
    fun getNameAcronym() = "${firstName[0].uppercaseChar()}${lastName[0].uppercaseChar()}"

    /**
     * Leaves formatting of street and house number, keyed by countryCode, to AddressUtility.
     */
    fun line() = AddressUtility.getLocalAddress(street, houseNumber, countryCode)

    fun cityAndCode() = "$postalCode $city"
}
