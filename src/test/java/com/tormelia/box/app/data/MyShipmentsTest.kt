/*
 * Covers shipments added by tracking code in two flows. In the first, the user signs in after an
 * anonymous add, which must flag the stored code as the signed-in user's and merge own shipments
 * with the tracked one. In the second, a user who stays anonymous gets only the added shipment
 * from both the filtered list and the tracked-shipments endpoint.
 */
package com.tormelia.box.app.data

import com.tormelia.box.app.data.TestBackend.Companion.OTHERS_DEPLOYED
import com.tormelia.box.app.data.TestBackend.Companion.OTHERS_TRACKING_CODE
import com.tormelia.box.app.data.TestBackend.Companion.OWN_ARRIVED
import com.tormelia.box.app.data.TestBackend.Companion.OWN_DEPLOYED
import com.tormelia.box.app.data.storage.TrackingCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyShipmentsTest {
    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun signInMigratesCodesAddedWhileSignedOutAndUpdatesMyShipments() {
        backend.run {
            io { addTrackingCodeUseCase.execute(OTHERS_TRACKING_CODE) }.value()

            // signIn returns whether the sign-in went through.
            assertTrue(signIn())

            // own shipments show only with the signed-in user's token (AuthInterceptor prefers it to the stored
            // anonymous one); own draft and return shipments are left out
            assertEquals(setOf(OWN_DEPLOYED, OWN_ARRIVED, OTHERS_DEPLOYED), shipmentsStore.shipments().value().map { it.id }.toSet())
            // The row from the anonymous add is kept and now carries signedIn = true.
            assertEquals(listOf(TrackingCode(OTHERS_TRACKING_CODE, OTHERS_DEPLOYED, signedIn = true)), io { database.trackingCodeDao().getAll() })
        }
    }

    @Test
    fun filteredAndTrackedShipmentsOfAnAnonymousUser() {
        backend.run {
            io { addTrackingCodeUseCase.execute(OTHERS_TRACKING_CODE) }.value()

            // The filter keeps the one shipment added by code.
            assertEquals(listOf(OTHERS_DEPLOYED), io { getFilteredShipmentsUseCase.execute(Unit) }.value().map { it.id })
            // The service call runs under io and its response body must be present.
            val tracked = io { shipmentService.meTrackedShipments().execute() }.body()!!.trackedShipments
            assertEquals(listOf(OTHERS_DEPLOYED), tracked.map { it.shipment.id })
        }
    }
}
