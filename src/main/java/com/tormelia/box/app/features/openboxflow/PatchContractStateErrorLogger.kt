/*
 * Function object that logs an AppError at error level, prefixed with the given tag and the word
 * failed.
 */
package com.tormelia.box.app.features.openboxflow

import com.tormelia.box.app.common.AppError

import timber.log.Timber

class PatchContractStateErrorLogger(private val logTag: String) : (AppError) -> Unit {

    override fun invoke(error: AppError) {
        Timber.e("$logTag failed: $error")
    }
}
