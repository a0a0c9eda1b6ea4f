/*
 * Immutable e-label header: box and shipment IDs, sequence number, CRC, version hash.
 */
package com.tormelia.boxconnector

data class
ELabelHeader(
    val boxId: String, val crc: String, val serviceLevel: Int, val shipmentId: String, val seqNum: Int,
    val versionHash: String,
)
