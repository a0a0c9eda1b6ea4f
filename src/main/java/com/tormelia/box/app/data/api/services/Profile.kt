/*
 * Holds a user's account data and derives a display name and a two-letter acronym from it.
 */
package com.tormelia.box.app.data.api.services

import java.math.BigInteger

data class Profile(
  val id: String,
  val firstName: String,
  val lastName: String,
  val phoneNumber: String,
  val phoneNumberVerified: Boolean,
  val email: String,
  val emailVerified: Boolean,
  val publicHandle: String,
  val profilePicture: String,
  val createdAt: BigInteger,
  val updatedAt: BigInteger,
) {
  fun getName() = "$firstName $lastName"

  fun getNameAcronym(): String {
    // Initials only when both names are non-empty, e.g. Ann Lee gives AL; otherwise an empty
    // string.
    return if (firstName.isNotEmpty() && lastName.isNotEmpty()) {
      "${firstName.first()}${lastName.first()}"
    } else {
      ""
    }
  }
}
