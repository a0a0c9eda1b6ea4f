/*
 * Function object that logs the tag followed by succeeded at info level; it does not use the
 * shipment list passed in.
 */
package com.tormelia.box.app.features.openboxflow

import com.tormelia.box.app.data.models.Shipment

import timber.log.Timber

class PatchContractStateSuccessLogger(private val logTag: String) : (List<Shipment>) -> Unit {

    override fun invoke(it: List<Shipment>) {
        Timber.i("$logTag succeeded")
    }
}
