/*
 * Supplies client identification strings built from a fixed build value and the device's Android
 * SDK level.
 */
package com.tormelia.box.app.data.api

class UserAgent {
    val header = String.format(
        "LPBox-Android/%s (Android %s)",
        76,
        android.os.Build.VERSION.SDK_INT
    )
    val platform = "android"
    val osBuild = android.os.Build.VERSION.SDK_INT.toString()
    val build = "76"
}
