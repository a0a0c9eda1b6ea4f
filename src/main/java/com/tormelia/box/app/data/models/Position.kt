package com.tormelia.box.app.data.models

/**
 * The coordinates of an address.
 */
data class Position(
        val latitude: Double,
        val longitude: Double
)
