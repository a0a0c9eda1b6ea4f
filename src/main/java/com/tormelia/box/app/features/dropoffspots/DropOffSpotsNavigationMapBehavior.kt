/*
 * Lists the ways the drop-off spots map may set its focus, passed as that screen's navigation
 * argument.
 */
package com.tormelia.box.app.features.dropoffspots

enum class DropOffSpotsNavigationMapBehavior {
    NO_CHANGE_ON_FOCUS,
    FOCUS_ON_USERS_LOCATION,
    FOCUS_ON_FIRST_SPOT
}
