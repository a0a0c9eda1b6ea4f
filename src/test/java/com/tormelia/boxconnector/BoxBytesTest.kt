/*
 * Plain JVM tests, with no Robolectric runner, of the byte layouts sent to the box:
 * FileTransmissionData's file header, its split into 10,000-byte blocks, and the activation
 * commands. Expected bytes are built by hand, using the CRC of "123456789" as the known check
 * value.
 */
package com.tormelia.boxconnector

import com.tormelia.boxconnector.transmitElabels.OutgoingShipmentActivationCommand
import com.tormelia.boxconnector.transmitfile.FileTransmissionData
import com.tormelia.boxconnector.writeCommand.CommandType
import java.nio.ByteBuffer
import java.util.UUID
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class BoxBytesTest {
    private val check = "123456789".toByteArray()
    private val checkCrc = byteArrayOf(0x03, 0x76, 0xE6.toByte(), 0xE7.toByte()) // CRC-32/MPEG-2 of "123456789"

    @Test
    fun fileHeaderHoldsSizeCrcAndType() {
        // The header is 9 bytes: the size 9 as a big-endian Int, then the CRC, then the type byte
        // 0x21.
        assertArrayEquals(byteArrayOf(0, 0, 0, 9) + checkCrc + 0x21, FileTransmissionData(check, 0x21).fileHeader())
    }

    @Test
    fun blocksOf10000BytesEachWithSizeOffsetAndCrc() {
        // 20,009 bytes make three blocks of 10,000, 10,000 and 9 bytes; only the last nine bytes
        // are not zero.
        val file = FileTransmissionData(ByteArray(20_000) + check, 0)

        // The first block header starts with the size 0x2710 = 10,000 in two bytes, followed by
        // offset 0 in four bytes.
        assertArrayEquals(byteArrayOf(0x27, 0x10, 0, 0, 0, 0), file.blockHeader().copyOf(6))
        file.nextBlock()
        assertTrue(file.hasNextBlock())
        file.nextBlock()
        // Each nextBlock call moves one block on. After two calls the third block is current, and
        // no block follows it.
        assertFalse(file.hasNextBlock())
        // The last block has size 9 and offset 0x4E20 = 20,000. Its CRC covers only its nine
        // bytes, so it equals the check value above.
        assertArrayEquals(byteArrayOf(0, 9, 0, 0, 0x4E, 0x20) + checkCrc, file.blockHeader())
        assertArrayEquals(check, file.blockData())
    }

    @Test
    fun activationCommandsCarryShipmentBoxIdAndType() {
        val outgoing = UUID.randomUUID()
        val returning = UUID.randomUUID()
        val boxId = "BOX-0000000000000042"
        // The 16 bytes of a UUID, high long first, each in big-endian order.
        fun bytes(id: UUID) = ByteBuffer.allocate(16).putLong(id.mostSignificantBits).putLong(id.leastSignificantBits).array()

        // Each command is 16 UUID bytes, the 20-byte box id, then a type byte: 3 for outgoing and
        // 4 for return. The return command carries only the returning id, not the outgoing id
        // passed first.
        assertArrayEquals(bytes(outgoing) + boxId.toByteArray() + 3, OutgoingShipmentActivationCommand(outgoing.toString(), boxId).data)
        assertArrayEquals(
            bytes(returning) + boxId.toByteArray() + 4,
            CommandType.ACTIVATE_RETURN_SHIPMENT.unsignedCommand(outgoing.toString(), returning.toString(), boxId)
        )
        // "BOX-42" has 6 bytes instead of the 20 that the layout above takes, and the constructor
        // throws IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { OutgoingShipmentActivationCommand(outgoing.toString(), "BOX-42") }
    }
}
