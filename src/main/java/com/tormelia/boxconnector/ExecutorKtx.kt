/*
 * Creates a single-threaded executor whose worker thread carries the given name.
 */
package com.tormelia.boxconnector

import java.util.concurrent.Executor
import java.util.concurrent.Executors

fun newSingleThreadExecutor(name: String): Executor =
    Executors.newSingleThreadExecutor { Thread(it, name) }
