/*
 * Wraps Android's Log behind one mutable threshold, bleLogLevel, which every function here checks
 * before writing under the shared BLE_LOG tag; the variants that take a Class prefix the message
 * with that class's simple name.
 */
package com.tormelia.boxconnector

import android.util.Log

/**
 * Global and unsynchronized, so a change applies to every later call in the process. A message is
 * written only when this level's priority is less than or equal to the priority of the message's
 * own level.
 */
var bleLogLevel: LogLevel = LogLevel.VERBOSE

val LogTagBle = "BLE_LOG"


/**
 * Log error
 */
fun logBleError(clazz: Class<*>, msg: String) {
    // With bleLogLevel set to WARN, for example, this writes only if WARN's priority is at most
    // ERROR's.
    if (bleLogLevel.priority <= LogLevel.ERROR.priority)
        Log.e(LogTagBle, "${clazz.simpleName} - $msg")
}


fun logBleError(msg: String) {
    if (bleLogLevel.priority <= LogLevel.ERROR.priority)
        Log.e(LogTagBle, msg)
}


/**
 * Log warning
 */
fun logBleWarn(clazz: Class<Any>, msg: String) {
    if (bleLogLevel.priority <= LogLevel.WARN.priority)
        Log.w(LogTagBle, "${clazz.simpleName} - $msg")
}


fun logBleWarn(msg: String) {
    if (bleLogLevel.priority <= LogLevel.WARN.priority)
        Log.w(LogTagBle, msg)
}


/**
 * Log informative
 */
fun logBleInfo(clazz: Class<*>, msg: String) {
    if (bleLogLevel.priority <= LogLevel.INFO.priority)
        Log.i(LogTagBle, "${clazz.simpleName} - $msg")
}


fun logBleInfo(msg: String) {
    if (bleLogLevel.priority <= LogLevel.INFO.priority)
        Log.i(LogTagBle, msg)
}


/**
 * Log debug
 */
fun logBleDebug(clazz: Class<Any>, msg: String) {
    if (bleLogLevel.priority <= LogLevel.DEBUG.priority)
        Log.d(LogTagBle, "${clazz.simpleName} - $msg")
}


fun logBleDebug(msg: String) {
    if (bleLogLevel.priority <= LogLevel.DEBUG.priority)
        Log.d(LogTagBle, msg)
}


/**
 * Log a lot of things
 */
fun logBleVerbose(clazz: Class<Any>, msg: String) {
    if (bleLogLevel.priority <= LogLevel.VERBOSE.priority)
        Log.v(LogTagBle, "${clazz.simpleName} - $msg")
}


fun logBleVerbose(msg: String) {
    if (bleLogLevel.priority <= LogLevel.VERBOSE.priority)
        Log.v(LogTagBle, msg)
}
