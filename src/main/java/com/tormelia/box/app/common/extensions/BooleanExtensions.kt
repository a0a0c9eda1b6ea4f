package com.tormelia.box.app.common.extensions

/**
 * True if it's true, false otherwise.
 */
fun Boolean?.isTrue() = this == true

/**
 * True if it's false, false otherwise.
 */
fun Boolean?.isFalse() = this == false
