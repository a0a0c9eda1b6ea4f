package com.tormelia.box.app.data.models

/**
 * Enumeration of the possible states
 */
enum class State {
    /**
     * Declaration order sets each ordinal, so reordering changes ordinal values and compareTo
     * results.
     */
    REQUESTED, ACTIVE, CANCELLED, EXPIRED, REFUNDED
}
