/*
 * Lists the drop-off spot tasks that can be recorded as failed, including NONE.
 */
package com.tormelia.box.app.features.dropoffspots

enum class DropOffSpotsFailedTask {
    NONE,
    SHOPS_WITH_LOCATION,
    SHOPS_WITH_LOCATION_OR_PERMISSION,
    SHOPS_WITH_MAPS_CENTER
}
