package com.tormelia.boxconnector

import android.util.Log

/**
 * Levels of the BLE log, with android.util.Log's priorities: VERBOSE is the lowest, ERROR the highest.
 */
enum class LogLevel(val priority: Int) {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR)
}
