/*
 * Pairs an LPLatLng with an integer severity; equality is by identity.
 */
package com.tormelia.box.app.data.models

class GeoLocation(val latLng: LPLatLng, val severityFrom0To2: Int)
