/*
 * Covers return shipments for a signed-in sender and for an anonymous user who added a return
 * code. It checks that the return shipment is created with its label text and barcode image and
 * that the same result is read back. It also checks that getOrCreate creates only once, and that a
 * label is marked set only with the shipment's own box address.
 */
package com.tormelia.box.app.data

import com.tormelia.box.app.data.TestBackend.Companion.OTHERS_DEPLOYED
import com.tormelia.box.app.data.TestBackend.Companion.OTHERS_TRACKING_CODE
import com.tormelia.box.app.data.TestBackend.Companion.OWN_ARRIVED
import com.tormelia.box.app.data.TestBackend.Companion.OWN_RETURN
import com.tormelia.box.app.data.TestBackend.Companion.OWN_RETURN_TRACKING_CODE
import com.tormelia.box.app.data.usecases.MarkLabelAsSetUseCase.MarkLabelAsSetParameter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReturnLabelsTest {
    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun returnShipmentIsCreatedWithItsLabelsAndReadAgainFromTheStore() {
        backend.run {
            signIn()
            val created = io { createReturnShipmentAndLoadLabelsUseCase.execute(OWN_ARRIVED) }.value()
            // The returned pair holds the return shipment, which links back to the original
            // shipment by originalShipmentId.
            val returnShipment = created.shipmentAndReturn.returnShipment!!
            assertEquals(OWN_ARRIVED, returnShipment.originalShipmentId)
            // The label text starts with a fixed header naming the new return shipment's id and
            // the carrier.
            assertTrue(created.label.labelData!!.data.startsWith("LLL/1\nSHIPMENT ${returnShipment.id}\nCARRIER HERMES"))
            // a bar of 2 px for each bit of the id's 32 hex digits, between 8 px quiet zones
            assertEquals(16 + 2 * 128, created.label.labelPNG!!.getBitmapIfExist()!!.width)

            // Looking up by the original shipment id gives an equal result, so the created return
            // and its label are found again.
            assertEquals(created, io { getShipmentAndReturnLabelUseCase.execute(OWN_ARRIVED) }.value())
        }
    }

    @Test
    fun getOrCreateCreatesTheReturnShipmentOnce() {
        backend.run {
            signIn()
            val first = io { getOrCreateShipmentAndLabelUseCase.execute(OWN_ARRIVED) }.value()
            assertEquals(first, io { getOrCreateShipmentAndLabelUseCase.execute(OWN_ARRIVED) }.value())
            // Only one POST to me/return is served, so the second call reuses the return shipment
            // from the first.
            assertEquals(1, server.servedRequests().count { it == "POST /shipment/api/v2/me/return" })
        }
    }

    @Test
    fun returnShipmentAddedByItsCodeComesWithItsLabels() {
        backend.run {
            // No sign-in here: the return shipment is reached only through its tracking code.
            val returnShipment = io { addTrackingCodeUseCase.execute(OWN_RETURN_TRACKING_CODE) }.value()
            val withLabel = io { getReturnShipmentAndReturnLabelUseCase.execute(OWN_RETURN) }.value()
            assertEquals(returnShipment, withLabel.returnShipment)
            assertTrue(withLabel.label.labelData!!.data.startsWith("LLL/1\nSHIPMENT $OWN_RETURN"))
            // The 32-digit id gives 128 bits, so the width is 8 + 128 × 2 + 8 = 272 px.
            assertEquals(16 + 2 * 128, withLabel.label.labelPNG!!.getBitmapIfExist()!!.width)
        }
    }

    @Test
    fun labelIsMarkedSetOnlyForTheShipmentsBox() {
        backend.run {
            io { addTrackingCodeUseCase.execute(OTHERS_TRACKING_CODE) }.value()
            // The address ending in 05 is accepted for this shipment; the one ending in 01 gets
            // 409.
            assertTrue(io { markLabelAsSetUseCase.execute(MarkLabelAsSetParameter(OTHERS_DEPLOYED, "C4:4F:33:6A:1B:05")) }.value())
            assertEquals(409, io { markLabelAsSetUseCase.execute(MarkLabelAsSetParameter(OTHERS_DEPLOYED, "C4:4F:33:6A:1B:01")) }.apiErrorCode())
        }
    }
}
