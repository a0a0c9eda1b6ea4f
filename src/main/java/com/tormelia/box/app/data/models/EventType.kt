/*
 * Separates contract events from confirmation events; each value string matches its name.
 */
package com.tormelia.box.app.data.models

enum class EventType(val value: String) {
    CONTRACT("CONTRACT"),
    CONFIRMATION("CONFIRMATION");
}
