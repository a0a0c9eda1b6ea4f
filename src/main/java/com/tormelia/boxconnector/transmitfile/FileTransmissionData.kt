/*
 * Splits a file's bytes into blocks of BLOCK_SIZE_IN_BYTES and builds the headers sent before the
 * file and before each block. The block list is built once at construction. blockIndex is a cursor
 * shared by blockHeader, blockData, nextBlock and hasNextBlock, so callers read the current block,
 * check hasNextBlock, then call nextBlock. Multi-byte fields are written big-endian, most
 * significant byte first.
 */
@file:JvmName("FileTransmissionDataKt")

package com.tormelia.boxconnector.transmitfile

import com.tormelia.boxconnector.LPCRC

class FileTransmissionData(val data: ByteArray, val fileType: Int) {

    class Block(val position: Int, val data: ByteArray) {

        fun blockHeader(): ByteArray {
            val crcBlock = LPCRC.crc32_mpeg2(data)
            val blockSizeInt = data.size
            // The offset is where the block starts in the file, so position 2 gives 20000.
            val offset = position.times(BLOCK_SIZE_IN_BYTES)

            // Size sits at 0-1, offset at 2-5 and the first four checksum bytes at 6-9, so 5000
            // bytes at offset 20000 give 13 88 00 00 4E 20.
            return ByteArray(BLOCK_HEADER_SIZE)
                .apply {
                    this[1] = blockSizeInt.toByte()
                    this[0] = (blockSizeInt shr 8).toByte()
                    this[5] = offset.toByte()
                    this[4] = (offset shr 8).toByte()
                    this[3] = (offset shr 16).toByte()
                    this[2] = (offset shr 24).toByte()
                    this[6] = crcBlock[0]
                    this[7] = crcBlock[1]
                    this[8] = crcBlock[2]
                    this[9] = crcBlock[3]
                }
        }

        override fun toString(): String {
            return "Block $position"
        }
    }

    private var blocks: MutableList<Block> = mutableListOf<Block>().apply {
        // 25000 bytes give 3 blocks, 0-9999, 10000-19999 and a last block 20000-24999 that takes
        // the remainder; empty data gives no blocks.
        val blockCount = countBlocks(data.size, BLOCK_SIZE_IN_BYTES)

        (0..blockCount - 1).forEach { i ->
            val blockIndex = i + 1
            val start = i * BLOCK_SIZE_IN_BYTES
            val end = if (i == blockCount - 1) data.size else blockIndex * BLOCK_SIZE_IN_BYTES
            add(Block(i, data.slice(start..end - 1).toByteArray()))
        }
    }

    private fun countBlocks(total: Int, blockSize: Int): Int {
        val balance: Int = (total % blockSize)
        val error = if (balance == 0) 0 else 1

        return (total / blockSize) + error
    }

    fun fileHeader(): ByteArray {
        val fileSize: Int = data.size
        val fileCrc = LPCRC.crc32_mpeg2(data)

        // Size sits at 0-3, four checksum bytes at 4-7, and the low byte of fileType at 8.
        return ByteArray(9)
            .apply {
                this[3] = fileSize.toByte()
                this[2] = (fileSize shr 8).toByte()
                this[1] = (fileSize shr 16).toByte()
                this[0] = (fileSize shr 24).toByte()
                this[4] = fileCrc[0]
                this[5] = fileCrc[1]
                this[6] = fileCrc[2]
                this[7] = fileCrc[3]
                this[8] = fileType.toByte()
            }
    }

    var blockIndex = 0

    fun blockHeader(): ByteArray = blocks[this.blockIndex].blockHeader()

    fun blockData(): ByteArray = blocks[this.blockIndex].data

    fun nextBlock() {
        if (this.blockIndex < this.blocks.size) {
            blockIndex++
        }
    }

    /**
     * Check this before nextBlock so that blockIndex stays a valid index for blockHeader and
     * blockData.
     */
    fun hasNextBlock() = this.blockIndex + 1 < this.blocks.size
}

internal const val BLOCK_SIZE_IN_BYTES = 10_000

/**
 * block size : 2
 * block offset: 4
 * block CRC: 4
 * */
internal const val BLOCK_HEADER_SIZE = 10
