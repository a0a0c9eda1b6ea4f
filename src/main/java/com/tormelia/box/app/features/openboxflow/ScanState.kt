package com.tormelia.box.app.features.openboxflow

/**
 * Whether the open-box flow is scanning for the box.
 */
enum class ScanState {
    NOT_SCANNING,
    SEARCHING_FOR_BOX
}
