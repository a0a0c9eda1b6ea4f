package com.tormelia.boxconnector

/**
 * CRC-32/MPEG-2: polynomial 0x04C11DB7, initial value 0xFFFFFFFF, no reflection, no final xor.
 */
object LPCRC {
    /**
     * The CRC as 4 bytes, most significant first, like the sizes in the file and block headers.
     */
    fun crc32_mpeg2(data: ByteArray): ByteArray {
        var crc = -1
        for (byte in data) {
            crc = crc xor (byte.toInt() shl 24)
            repeat(8) { crc = if (crc < 0) (crc shl 1) xor 0x04C11DB7 else crc shl 1 }
        }
        return byteArrayOf((crc ushr 24).toByte(), (crc ushr 16).toByte(), (crc ushr 8).toByte(), crc.toByte())
    }
}
