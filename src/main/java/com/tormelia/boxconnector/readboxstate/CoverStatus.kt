/*
 * Lists the cover positions a box reports and decodes a raw byte by matching it to each constant's
 * ordinal.
 */
package com.tormelia.boxconnector.readboxstate

enum class CoverStatus {
    ERROR,
    LEFT_CLOSED_32L,
    RIGHT_CLOSED_32L,
    COMPLETELY_CLOSED_32L,
    LEFT_CLOSED_2L,
    RIGHT_CLOSED_2L,
    COMPLETELY_CLOSED_2L,
    OPENED;

    companion object {
        /**
         * Null when index is past the array's end or the value is outside 0 to 7, including bytes
         * read as negative. Example: 3 gives COMPLETELY_CLOSED_32L, so reordering the constants
         * changes the decoding.
         */
        fun fromByte(bytes: ByteArray, index: Int): CoverStatus? {
            if (bytes.size <= index) return null
            val byte: Byte = bytes[index]

            val coverStatus = when (byte.toInt()) {
                ERROR.ordinal -> ERROR
                LEFT_CLOSED_32L.ordinal -> LEFT_CLOSED_32L
                RIGHT_CLOSED_32L.ordinal -> RIGHT_CLOSED_32L
                COMPLETELY_CLOSED_32L.ordinal -> COMPLETELY_CLOSED_32L
                LEFT_CLOSED_2L.ordinal -> LEFT_CLOSED_2L
                RIGHT_CLOSED_2L.ordinal -> RIGHT_CLOSED_2L
                COMPLETELY_CLOSED_2L.ordinal -> COMPLETELY_CLOSED_2L
                OPENED.ordinal -> OPENED
                else -> null
            }
            return coverStatus
        }
    }
}
