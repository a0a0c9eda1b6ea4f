/*
 * Asks lpVillageApiClient for shops within 5000 of a point in Berlin Mitte. It expects only the
 * two active shops inside the radius, nearest first, and the first shop's latitude passed through
 * exactly.
 */
package com.tormelia.box.app.data

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DropOffShopsTest {
    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun shopsWithinTheRadiusOfThePointNearestFirst() {
        backend.run {
            // Berlin Mitte, 5 km: not the archived shop 0.6 km away, nor Potsdam (27 km) or Hamburg
            val shops = io { lpVillageApiClient.getShopsLocations(5000, 52.5200, 13.4050) }.value()
            assertEquals(listOf("Kiosk am Rosenthaler Platz", "Buchladen Bergmannkiez"), shops.items.map { it.name })
            // A delta of 0.0 demands the exact seeded latitude.
            assertEquals(52.5297, shops.items[0].address.position.latLng.latitude, 0.0)
        }
    }
}
