/*
 * Defines an Exception whose localized message is a fixed string, while its plain message stays
 * null.
 */
package com.tormelia.box.app.errors

class NoLocationException : Exception() {
    override fun getLocalizedMessage(): String {
        return "Could not get location"
    }
}
