/*
 * Sets up both an anonymous tracking code and a signed-in session, then signs out through a step
 * run with inBrowser. It then checks that every local trace is gone: the Auth0 credentials, the
 * anonymous token, stored shipments, tracking updates and the tracking code table.
 */
package com.tormelia.box.app.data

import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.data.TestBackend.Companion.OTHERS_TRACKING_CODE
import com.tormelia.box.app.data.models.Shipment
import com.tormelia.box.app.data.storage.TrackingCode
import com.tormelia.box.app.data.trackingupdates.ShipmentTrackingData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignOutTest {
    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun signOutEndsTheSessionAndClearsLocalData() {
        backend.run {
            io { addTrackingCodeUseCase.execute(OTHERS_TRACKING_CODE) }.value()
            signIn()

            // The sign-out use case runs with what inBrowser passes it, and must end in a Success
            // of true.
            assertTrue(inBrowser { signOutUseCase.execute(it) }.value())
            assertFalse(auth0Authenticator.hasValidCredentials())
            // The anonymous token is removed as well, so reading it gives TokenNotFound.
            assertEquals(Either.Error(AppError.TokenNotFound), authStore.getAnonymousToken())
            assertEquals(emptyList<Shipment>(), shipmentsStore.shipments().value())
            // blockingFirst takes the first emission, which must already be empty.
            assertEquals(emptyList<ShipmentTrackingData>(), trackingUpdater.subscribeToTrackingDataOfAllShipments().blockingFirst())
            assertEquals(emptyList<TrackingCode>(), io { database.trackingCodeDao().getAll() })
        }
    }
}
