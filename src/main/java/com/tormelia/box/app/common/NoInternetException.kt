/*
 * Carries no message or cause; its type alone identifies the failure.
 */
package com.tormelia.box.app.common

class NoInternetException : Exception()
