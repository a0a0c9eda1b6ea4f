/*
 * Thin wrappers over Timber that log at info level under fixed tags, most of them prefixing the
 * calling class's simple name, plus a stack-trace logger controlled by LOG_STACK_TRACE.
 */
package com.tormelia.box.app.common

import com.tormelia.box.app.features.LOG_STACK_TRACE

import java.io.PrintWriter
import java.io.StringWriter

import timber.log.Timber

fun logInit(clazz: Class<*>, msg: String) = Timber.tag("LP_INIT").i(clazz.simpleName + " - " + msg)

fun logBLE(msg: String) = Timber.tag("LP_BLE").i(msg)

fun logAuth(clazz: Class<*>, msg: String) = Timber.tag("LP_AUTH").i(clazz.simpleName + " - " + msg)
fun logAuth(msg: String) = Timber.tag("LP_AUTH").i(msg)
fun logAuthError(clazz: Class<*>, appError: AppError) =
    Timber.tag("LP_AUTH").i(clazz.simpleName + " - " + appError.exception.message)

fun logTracking(clazz: Class<*>, msg: String) = Timber.tag("LP_TRACK").i(clazz.simpleName + " - " + msg)

fun logTrackingCode(clazz: Class<*>, msg: String) = Timber.tag("LP_CODE").i(clazz.simpleName + " - " + msg)

fun logData(clazz: Class<*>, msg: String) = Timber.tag("LP_DATA").i(clazz.simpleName + " - " + msg)

fun quickLog(clazz: Class<*>, msg: String) = Timber.tag("QUICK_LOG").i(clazz.simpleName + " - " + msg)

/**
 * Does nothing unless LOG_STACK_TRACE is true; when it is, Timber logs the throwable at error
 * level under LP_ERROR.
 */
fun logStackTrace(throwable: Throwable){
    if(LOG_STACK_TRACE){
        val sw = StringWriter()
        throwable.printStackTrace(PrintWriter(sw))
        Timber.tag("LP_ERROR").e(throwable)

    }
}

/**
 * Extension form; JvmName avoids a JVM signature clash with the top-level two-argument function of
 * the same name.
 */
@JvmName("logTrackingCodeOf")
fun Class<*>.logTrackingCode(msg: String) = logTrackingCode(this, msg)

fun logData(msg: String) = Timber.tag("LP_DATA").i(msg)

@JvmName("logStackTraceOf")
fun Throwable.logStackTrace() = logStackTrace(this)
