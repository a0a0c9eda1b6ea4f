package com.tormelia.box.app.data

import com.auth0.android.jwt.JWT
import com.tormelia.box.app.data.TestBackend.Companion.OTHERS_DEPLOYED
import com.tormelia.box.app.data.TestBackend.Companion.OTHERS_TRACKING_CODE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signed-in user's token is covered by MyShipmentsTest: own shipments show only with it. */
@RunWith(RobolectricTestRunner::class)
class AuthInterceptorTest {
    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun anonymousUserSignsUpOnceThenUsesItsStoredTokenAndRefreshesItWhenExpired() {
        backend.run {
            server.state.anonymousTokenLifetimeSeconds = 3
            io { addTrackingCodeUseCase.execute(OTHERS_TRACKING_CODE) }.value()
            // the same anonymous user sees the shipment it added
            assertEquals(listOf(OTHERS_DEPLOYED), io { shipmentApiClient.getMyShipments() }.value().shipments.map { it.id })

            val stored = authStore.getAnonymousToken().value()
            while (!JWT(stored.accessToken).isExpired(0)) Thread.sleep(100)
            assertEquals(listOf(OTHERS_DEPLOYED), io { shipmentApiClient.getMyShipments() }.value().shipments.map { it.id })
            // the refreshed token is kept for the next request
            io { shipmentApiClient.getMyShipments() }.value()

            assertEquals(
                listOf("auth/signup", "me/tracking_code", "me/shipments", "auth/token", "me/shipments", "me/shipments").map { "/shipment/api/v2/$it" },
                server.servedRequests().map { it.substringAfter(' ') }
            )
        }
    }
}
