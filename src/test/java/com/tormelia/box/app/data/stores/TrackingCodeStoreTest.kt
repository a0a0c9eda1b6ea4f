/*
 * Tests TrackingCodeStore with CannedApi and an in-memory Room database. A code added while signed
 * out is stored with its last field false; after api.signIn, migrateAnonymousAddedTrackingCodes
 * posts it again and flips the field to true, and later adds store true at once. The second test
 * checks that a rejected add stores nothing, that migration while signed out returns false without
 * any request, and that a rejected migration still returns true but leaves the code anonymous.
 */
package com.tormelia.box.app.data.stores

import android.app.Application
import androidx.room.Room
import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.data.CannedApi
import com.tormelia.box.app.data.CannedApi.Companion.SHIPMENTS
import com.tormelia.box.app.data.storage.AppDatabase
import com.tormelia.box.app.data.storage.TrackingCode
import com.tormelia.box.app.data.usecases.UserSignedInUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackingCodeStoreTest {
    private val context = RuntimeEnvironment.getApplication()
    private val api = CannedApi()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val store = TrackingCodeStore(api.shipmentApi(), db, UserSignedInUseCase(api.authenticator(context)))

    @After
    fun closeDb() = db.close()

    @Test
    fun codeAddedSignedOutIsStoredAnonymouslyAndMigratedAfterSignIn() {
        // The shipment id echoes the posted code, so each stored row can be matched to the request
        // that made it.
        api.on("POST", SHIPMENTS + "me/tracking_code") { body ->
            val code = api.gson.fromJson(body, Map::class.java)["trackingCode"]
            200 to """{"shipment":{"id":"shipment-of-$code","contractState":"DEPLOYED"}}"""
        }
        val added = store.addTrackingCode("CODE1")
        assertEquals("shipment-of-CODE1", (added as Either.Success).b.id)
        // Only codes stored with false are returned by getAllAddedAnonymous.
        assertEquals(listOf(TrackingCode("CODE1", "shipment-of-CODE1", false)), db.trackingCodeDao().getAllAddedAnonymous())

        api.signIn(context)
        api.requests.clear()
        assertEquals(Either.Success(true), store.migrateAnonymousAddedTrackingCodes())
        // The whole request, body included, is compared: one POST carrying the anonymous code.
        assertEquals(listOf("POST ${SHIPMENTS}me/tracking_code {\"trackingCode\":\"CODE1\"}"), api.requests)
        assertEquals(TrackingCode("CODE1", "shipment-of-CODE1", true), db.trackingCodeDao().getById("CODE1"))
        assertTrue(db.trackingCodeDao().getAllAddedAnonymous().isEmpty())
        // Adding while signed in stores the code as signed in at once.
        store.addTrackingCode("CODE2")
        assertEquals(TrackingCode("CODE2", "shipment-of-CODE2", true), db.trackingCodeDao().getById("CODE2"))
    }

    @Test
    fun rejectedCodesAreNotStoredAndStayAnonymousWhenMigrationFails() {
        // Every add is answered 409, so no code reaches the database.
        api.on("POST", SHIPMENTS + "me/tracking_code") { 409 to "already added" }
        val rejected = store.addTrackingCode("CODE1") as Either.Error
        assertEquals(409, (rejected.a as AppError.ApiError).code)
        assertTrue(db.trackingCodeDao().getAll().isEmpty())
        // A code that was never stored is reported as ItemNotFound.
        assertTrue((store.getTrackingCodeFromDb("CODE1") as Either.Error).a === AppError.ItemNotFound)

        // Inserted directly, as if added earlier while signed out.
        db.trackingCodeDao().insert(TrackingCode("CODE2", "S2", false))
        // Signed out: nothing to migrate, and no call made.
        api.requests.clear()
        assertEquals(Either.Success(false), store.migrateAnonymousAddedTrackingCodes())
        assertTrue(api.requests.isEmpty())
        // Signed in, but the server rejects the code: it stays anonymous for the next refresh.
        api.signIn(context)
        // The call still succeeds with true; a rejected code does not fail the migration.
        assertEquals(Either.Success(true), store.migrateAnonymousAddedTrackingCodes())
        // One request for the one anonymous code.
        assertEquals(1, api.requests.size)
        assertEquals(listOf(TrackingCode("CODE2", "S2", false)), db.trackingCodeDao().getAllAddedAnonymous())
    }
}
