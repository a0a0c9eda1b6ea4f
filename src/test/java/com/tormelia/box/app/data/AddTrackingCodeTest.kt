/*
 * Adds tracking codes without signing in and checks the returned shipment, shipmentsStore and the
 * tracking code table. Adding the same code twice returns the same shipment and leaves one row. A
 * malformed code is refused with 400 and an unknown one with 404, and neither is stored.
 */
package com.tormelia.box.app.data

import com.tormelia.box.app.data.TestBackend.Companion.OTHERS_DEPLOYED
import com.tormelia.box.app.data.TestBackend.Companion.OTHERS_TRACKING_CODE
import com.tormelia.box.app.data.storage.TrackingCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddTrackingCodeTest {
    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun addedCodeBringsItsShipmentAndAddingItAgainKeepsOneRow() {
        backend.run {
            val shipment = io { addTrackingCodeUseCase.execute(OTHERS_TRACKING_CODE) }.value()
            assertEquals(OTHERS_DEPLOYED, shipment.id)
            // The use case also puts the shipment in shipmentsStore, where it can be read by id.
            assertEquals(shipment, shipmentsStore.get(OTHERS_DEPLOYED).value())

            // The second add must return an equal shipment and must not insert a duplicate row.
            assertEquals(shipment, io { addTrackingCodeUseCase.execute(OTHERS_TRACKING_CODE) }.value())
            val rows = io { database.trackingCodeDao().getAll() }
            // signedIn is false because nobody signed in during this test.
            assertEquals(listOf(TrackingCode(OTHERS_TRACKING_CODE, OTHERS_DEPLOYED, signedIn = false)), rows)
        }
    }

    @Test
    fun malformedAndUnknownCodesAreRefusedAndNotStored() {
        backend.run {
            // The first code is refused as malformed (400); the 32-character one is well formed
            // but unknown (404).
            assertEquals(400, io { addTrackingCodeUseCase.execute("PLOKMIJNUHBZ-123") }.apiErrorCode())
            assertEquals(404, io { addTrackingCodeUseCase.execute("A".repeat(32)) }.apiErrorCode())
            assertEquals(emptyList<TrackingCode>(), io { database.trackingCodeDao().getAll() })
        }
    }
}
