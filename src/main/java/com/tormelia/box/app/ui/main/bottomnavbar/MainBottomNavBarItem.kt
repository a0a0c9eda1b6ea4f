/*
 * Enumerates the three items of the main bottom navigation bar.
 */
package com.tormelia.box.app.ui.main.bottomnavbar

enum class MainBottomNavBarItem {
    SHIPMENTS,
    DROP_OFF_SPOTS,
    LP_ACCOUNT,
}
