/*
 * Formats money amounts as currency text, using the German locale unless another is given.
 */
package com.tormelia.box.app.common.extensions

import java.text.NumberFormat
import java.util.Locale

fun Double.toMonetaryString(
    locale: Locale = Locale.GERMANY
): String = NumberFormat.getCurrencyInstance(locale).format(this)

/**
 * For example, 1234 cents gives 12.34.
 */
fun Long.toEuroCentDouble(): Double = toDouble() / 100L
