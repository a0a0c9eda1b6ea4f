/*
 * Lists lock states and decodes a byte by matching it to each constant's ordinal.
 */
package com.tormelia.boxconnector.readboxstate

enum class LockStatus {
    ERROR,
    LOCKED,
    UNLOCKED,
    UNDEFINED;

    companion object {
        /**
         * Null if index is past the end or the value is outside 0 to 3; for example, 2 gives
         * UNLOCKED.
         */
        fun fromByte(bytes: ByteArray, index: Int): LockStatus? {
            if (bytes.size <= index) return null
            val byte: Byte = bytes[index]

            val lockStatus = when (byte.toInt()) {
                ERROR.ordinal -> ERROR
                LOCKED.ordinal -> LOCKED
                UNLOCKED.ordinal -> UNLOCKED
                UNDEFINED.ordinal -> UNDEFINED
                else -> null
            }
            return lockStatus
        }
    }
}
