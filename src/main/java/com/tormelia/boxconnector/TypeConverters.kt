package com.tormelia.boxconnector

import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.UUID

private val HEX_CHARS = "0123456789ABCDEF".toCharArray()

/**
 * Gives the Hex representation of a ByteArray.
 *
 * @param prefix If true, adds a "0x" prefix. False otherwise.
 *
 */
internal fun ByteArray.toHex(prefix: Boolean = true): String {
    val result = StringBuffer()
    if (prefix) result.append("0x")

    forEach {
        val octet = it.toInt()
        // Masking before the shift keeps the index in 0..15 for negative bytes; -1 gives 0xF0,
        // then 15, so "FF".
        val firstIndex = (octet and 0xF0).ushr(4)
        val secondIndex = octet and 0x0F
        result.append(HEX_CHARS[firstIndex])
        result.append(HEX_CHARS[secondIndex])
    }

    return result.toString()
}

internal fun ByteArray.toUtf8String() = String(this, StandardCharsets.UTF_8)

/**
 * Creates an UUID (Universal Unique ID) from a ByteArray.
 *
 */
internal fun ByteArray.toUUID(): UUID {
    val hexString = StringBuffer()

    forEach {
        val octet = it.toInt()
        val firstIndex = (octet and 0xF0).ushr(4)
        val secondIndex = octet and 0x0F
        hexString.append(HEX_CHARS[firstIndex])
        hexString.append(HEX_CHARS[secondIndex])
    }

    // Expects 16 bytes, or 32 hex digits, cut into 8-4-4-4-12 groups; fewer than 10 bytes makes
    // substring throw.
    val msb = hexString.substring(0, 8)
    val msb2 = hexString.substring(8, 12)
    val msb3 = hexString.substring(12, 16)
    val lsb = hexString.substring(16, 20)
    val lsb2 = hexString.substring(20, hexString.length)

    val hex = "$msb-$msb2-$msb3-$lsb-$lsb2"

    return UUID.fromString(hex)
}

internal fun UUID.toByteArray(): ByteArray {
    val bb: ByteBuffer = ByteBuffer.wrap(ByteArray(16))
    bb.putLong(mostSignificantBits)
    bb.putLong(leastSignificantBits)
    return bb.array()
}

/**
 * toIndex is inclusive: (0, 3) returns bytes 3, 2, 1, 0.
 */
internal fun ByteArray.reversedCopyOfRange(fromIndex: Int, toIndex: Int) =
    copyOfRange(fromIndex, toIndex + 1).reversedArray()

internal fun Byte.toBoolean(): Boolean {
    return this == 0x01.toByte()
}

object TypeConverters {
    /**
     * Reads any number of bytes as an unsigned big-endian value: [0x03, 0xF5] gives 1013.
     */
    fun bytesToIntDynamic(bytes: ByteArray): Int = bytes.fold(0) { acc, byte -> (acc shl 8) or (byte.toInt() and 0xFF) }

    /**
     * Reads a sensor value sent as a signed integer part and a hundredths part: (-5, 25) gives -5.25.
     */
    fun bytesToDouble(integerPart: Byte, hundredths: Byte): Double {
        val fraction = (hundredths.toInt() and 0xFF) / 100.0
        return if (integerPart < 0) integerPart - fraction else integerPart + fraction
    }
}
