/*
 * Holds a Double humidity reading and an integer severity, compared by identity.
 */
package com.tormelia.box.app.data.models

class Humidity(val valueRel: Double, val severityFrom0To2: Int)
