/*
 * Answers whether the running device's SDK level is at least Android 9 (P) or Android 10 (Q).
 */
package com.tormelia.box.app.common.utils

import android.os.Build

object VersionUtils {
    fun isAndroid9OrUp(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    }

    fun isAndroid10OrUp(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
