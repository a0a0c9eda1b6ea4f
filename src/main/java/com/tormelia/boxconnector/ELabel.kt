/*
 * Pairs an e-label header with its payload as one immutable value.
 */
package com.tormelia.boxconnector

data class ELabel(val header: ELabelHeader, val payload: ElabelPayload)
