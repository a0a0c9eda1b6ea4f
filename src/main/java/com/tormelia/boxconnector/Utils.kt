/*
 * Splits a history payload into 8-byte records and treats the final record as two 4-byte fault
 * words, each reported only when nonzero. The remaining records are sorted by their little-endian
 * timestamp and formatted through BoxLogDefinition.
 */
package com.tormelia.boxconnector

private const val SIZE_OF_ONE_LOG_IN_BYTE = 8

internal fun ByteArray.toHex(): String =
    joinToString(separator = "") { String.format("%02x", it) }

private val hexArray = "0123456789ABCDEF".toCharArray()
private fun littleEndianConversion(bytes: ByteArray): Int {
    var result = 0
    for (i in bytes.indices) {
        // Each byte is masked to unsigned and shifted 8*i bits, so [0xF5, 0x03] gives 1013.
        result = result or (bytes[i].toInt() and 0xFF shl 8 * i)
    }
    return result
}

/**
 * Converts history logs from the Smart Box into a human readable string.
 *
 */
fun decodeBoxLogs(data: ByteArray): List<String> {
    val boxLogs = ArrayList<String>()
    val splitLogs: MutableList<ByteArray> = ArrayList()
    var from = 0
    var to = SIZE_OF_ONE_LOG_IN_BYTE
    // Trailing bytes short of a full record are dropped, so 20 bytes give two records.
    while (to <= data.size) {
        val log = data.copyOfRange(from, to)
        splitLogs.add(log)
        from += SIZE_OF_ONE_LOG_IN_BYTE
        to = from + SIZE_OF_ONE_LOG_IN_BYTE
    }
    if (splitLogs.isEmpty()) {
        return emptyList()
    }
    // This aliases splitLogs, so the removal below also shrinks divisors, and the size check sees
    // only the remaining logs.
    val divisors: List<ByteArray> = splitLogs

    // Extracts last divisor faults.
    val lastCortexFault = divisors.last().copyOfRange(0, 4).toHex()
    if (lastCortexFault != "00000000") {
        boxLogs.add("Last Cortex fault: 0x$lastCortexFault")
    }
    val lastMinusFault = divisors.last().copyOfRange(4, 8).toHex()
    if (lastMinusFault != "00000000") {
        boxLogs.add("Last Minus fault: 0x$lastMinusFault")
    }
    splitLogs.removeAt(divisors.lastIndex)

    if (divisors.size > 1) {
        splitLogs.sortBy { computeLogTimestamp(it) }
    }

    splitLogs.forEach {
        boxLogs.add(decodeBoxLog(it))
    }

    return boxLogs
}

private fun decodeBoxLog(data: ByteArray): String {
    val timestamp = computeLogTimestamp(data)
    // Bytes 4-5 hold the log ID, and bytes 6 and 7 hold one data byte each.
    val logId = littleEndianConversion(data.copyOfRange(4, 6))
    val data1 = littleEndianConversion(data.copyOfRange(6, 7))
    val data2 = littleEndianConversion(data.copyOfRange(7, 8))

    return BoxLogDefinition.formatLog(
        timestamp = timestamp,
        logId = logId,
        data1 = data1,
        data2 = data2
    )
}

/**
 * Generates a timestamp from the 4 first bytes.
 *
 */
private fun computeLogTimestamp(data: ByteArray): Long {

    if (data.size != 8) {
        return 0
    }

    val linuxTimestamp = littleEndianConversion(data.copyOfRange(0, 4))
    return linuxTimestamp.toLong()
}
