/*
 * Enumerates eleven event names; each value string equals the constant's name, so valueOf on a
 * value returns that constant.
 */
package com.tormelia.box.app.data.models

enum class EventName(val value: String) {
    INVALID("INVALID"),
    DRAFT("DRAFT"),
    PURCHASED("PURCHASED"),
    CONFIRMED_TRANSMISSION("CONFIRMED_TRANSMISSION"),
    CONFIRMED_DELIVERY("CONFIRMED_DELIVERY"),
    DEPLOYED("DEPLOYED"),
    ARRIVED("ARRIVED"),
    ERROR("ERROR"),
    BOX_LOCKED("BOX_LOCKED"),
    BOX_UNLOCKED("BOX_UNLOCKED"),
    RESET("RESET");
}
