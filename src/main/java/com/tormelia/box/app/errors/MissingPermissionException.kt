/*
 * Declares an error type with no message or cause that extends Throwable directly rather than
 * Exception.
 */
package com.tormelia.box.app.errors

class MissingPermissionException : Throwable()
