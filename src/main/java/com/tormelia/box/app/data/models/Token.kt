/*
 * Holds an access token with its type, lifetime and refresh token.
 */
package com.tormelia.box.app.data.models

data class Token(
        val accessToken: String,
        val tokenType: String,
        val expiresIn: Long,
        val refreshToken: String
) {
    /**
     * Emptiness depends only on accessToken; the other fields are not checked.
     */
    val isEmpty: Boolean
        get() = accessToken.isEmpty()

    /**
     * Prints each field on its own line.
     */
    override fun toString(): String {
        return "accessToken: " + accessToken + " \n tokenType: " + tokenType +
                " \n expiresIn: " + expiresIn + " \n refreshToken: " + refreshToken
    }
}
