/*
 * Mutable reading pairing a Kelvin value with a severity number.
 */
package com.tormelia.box.app.data.models

class Temperature(var valueKelvin: Double, var severityFrom0To2: Int)
