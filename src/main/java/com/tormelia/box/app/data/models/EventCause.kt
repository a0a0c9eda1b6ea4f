/*
 * Names an event's cause; each constant's value string equals its own name.
 */
package com.tormelia.box.app.data.models

enum class EventCause(val value: String) {
    BOX("BOX"),
    SENDER("SENDER"),
    USER("USER"),
    CARRIER("CARRIER");
}
