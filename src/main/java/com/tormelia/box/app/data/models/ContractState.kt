/*
 * Contract states, each paired with an apiValue equal to its constant name.
 */
package com.tormelia.box.app.data.models

enum class ContractState(val apiValue: String) {
    INVALID("INVALID"),
    DRAFT("DRAFT"),
    PURCHASED("PURCHASED"),
    DEPLOYED("DEPLOYED"),
    ARRIVED("ARRIVED"),
    ERROR("ERROR")
}
