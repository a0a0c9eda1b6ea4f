/*
 * Holds a carrier's code, which is nullable, so callers must handle its absence.
 */
package com.tormelia.box.app.data.models

data class CarrierV2(val carrierCode: CarrierCode?)
