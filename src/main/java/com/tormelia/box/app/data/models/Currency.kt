/*
 * Enumerates the EUR and USD currencies alongside a separate UNKNOWN constant.
 */
package com.tormelia.box.app.data.models

enum class Currency {
    EUR,
    USD,
    UNKNOWN
}
