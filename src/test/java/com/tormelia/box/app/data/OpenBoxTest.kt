/*
 * Works on a shipment added by its tracking code. The first test downloads its received command
 * and checks the unsigned part byte by byte. The second patches the contract state to arrived and
 * confirms that both a store refresh and the event list show it.
 */
package com.tormelia.box.app.data

import com.tormelia.box.app.data.TestBackend.Companion.OTHERS_DEPLOYED
import com.tormelia.box.app.data.TestBackend.Companion.OTHERS_TRACKING_CODE
import com.tormelia.box.app.data.models.EventName
import java.nio.ByteBuffer
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The recipient opens the box: the shipment was added by its tracking code. */
@RunWith(RobolectricTestRunner::class)
class OpenBoxTest {
    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun receivedCommandIsDownloadedForTheShipmentAndItsBox() {
        backend.run {
            val shipment = io { addTrackingCodeUseCase.execute(OTHERS_TRACKING_CODE) }.value()
            // The response body is read to bytes inside use, so it is closed afterwards.
            val command = io { shipmentApiClient.getReceivedBinaryCommand(OTHERS_DEPLOYED).value().use { it.bytes() } }

            // shipment UUID, box id, type 2 (RECEIVED in the box's numbering), then a 2048-bit RSA signature
            val uuid = UUID.fromString(OTHERS_DEPLOYED)
            // Of the 37 bytes, 16 hold the UUID, most significant half first, 1 holds the type,
            // and the box id fills the 20 left between them; a longer id would overflow the
            // buffer.
            val unsigned = ByteBuffer.allocate(37).putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits)
                .put(shipment.box.id.toByteArray()).put(2).array()
            // copyOf(37) keeps only the unsigned part; the signature is checked by length, not
            // verified.
            assertArrayEquals(unsigned, command.copyOf(37))
            // 256 bytes is the size of a 2048-bit signature.
            assertEquals(37 + 256, command.size)
        }
    }

    @Test
    fun contractStatePatchedToArrivedIsSeenByTheNextRead() {
        backend.run {
            io { addTrackingCodeUseCase.execute(OTHERS_TRACKING_CODE) }.value()
            assertTrue(io { shipmentApiClient.patchContractStateToArrived(OTHERS_DEPLOYED) }.value())

            // The store reloads from the backend here, so the patched state is visible in the read
            // that follows.
            io { shipmentsStore.update() }.value()
            assertEquals("ARRIVED", shipmentsStore.get(OTHERS_DEPLOYED).value().contractState)
            val events = io { shipmentApiClient.getShipmentStateEvents(OTHERS_DEPLOYED, 100, 0) }.value().events
            // The newest event is the last one in the list.
            assertEquals(EventName.ARRIVED, events.last().eventName)
        }
    }
}
