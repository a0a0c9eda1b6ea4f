/*
 * Tests ShipmentsStore against CannedApi and an in-memory Room database that allows main-thread
 * queries, so no background thread is needed. The store's migration use case wraps a
 * TrackingCodeStore on the same database and the same sign-in state from api.authenticator, so
 * api.signIn changes what update does. The tests cover which fetched shipments are cached,
 * migration before the fetch, error codes, creating and linking a return shipment with its two
 * labels, their reuse from the cache, and failed label loads.
 */
package com.tormelia.box.app.data.stores

import android.app.Application
import androidx.room.Room
import com.tormelia.box.app.common.AppError
import com.tormelia.box.app.common.Either
import com.tormelia.box.app.data.CannedApi
import com.tormelia.box.app.data.CannedApi.Companion.SHIPMENTS
import com.tormelia.box.app.data.models.Shipment
import com.tormelia.box.app.data.models.ShipmentLabel
import com.tormelia.box.app.data.models.ShipmentWithLabel
import com.tormelia.box.app.data.storage.AppDatabase
import com.tormelia.box.app.data.storage.ReturnShipment
import com.tormelia.box.app.data.storage.TrackingCode
import com.tormelia.box.app.data.usecases.GetOrCreateShipmentAndLabelUseCase
import com.tormelia.box.app.data.usecases.MigrateAnonAddedTrackingCodesUseCase
import com.tormelia.box.app.data.usecases.UserSignedInUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShipmentsStoreTest {
    private val context = RuntimeEnvironment.getApplication()
    private val api = CannedApi()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val signedIn = UserSignedInUseCase(api.authenticator(context))
    private val store = ShipmentsStore(
        api.shipmentApi(), db, MigrateAnonAddedTrackingCodesUseCase(TrackingCodeStore(api.shipmentApi(), db, signedIn))
    )

    @After
    fun closeDb() = db.close()

    /**
     * originalShipmentId is written only when given; a shipment with it is a return of that
     * original.
     */
    private fun shipment(id: String, state: String, originalId: String? = null) =
        """{"id":"$id","contractState":"$state"${originalId?.let { ",\"originalShipmentId\":\"$it\"" } ?: ""}}"""

    /**
     * Puts a shipment straight into the store's cache without any request.
     */
    private fun cache(json: String) = store.addShipmentToCache(api.gson.fromJson(json, Shipment::class.java))

    @Test
    fun updateMigratesCodesThenCachesOnlyDeployedArrivedOrFailedOriginals() {
        api.on("GET", SHIPMENTS + "me/shipments") {
            200 to """{"shipments":[${shipment("A", "DEPLOYED")},${shipment("B", "DRAFT")},${shipment("C", "PURCHASED")},
                ${shipment("D", "INVALID")},${shipment("E", "ERROR")},${shipment("R", "ARRIVED", originalId = "A")}]}"""
        }
        // A (DEPLOYED) and E (ERROR) are kept; R is ARRIVED but has an original, so it is a
        // return, and DRAFT, PURCHASED and INVALID are dropped.
        assertEquals(listOf("A", "E"), (store.update() as Either.Success).b.map { it.id })
        assertEquals("A", (store.get("A") as Either.Success).b.id)
        // ItemNotFound is compared by identity, as it is a single object.
        assertTrue((store.get("B") as Either.Error).a === AppError.ItemNotFound)

        // After sign-in, codes added anonymously are migrated before the shipments are fetched.
        db.trackingCodeDao().insert(TrackingCode("CODE1", "A", false))
        api.on("POST", SHIPMENTS + "me/tracking_code") { 200 to """{"shipment":${shipment("A", "DEPLOYED")}}""" }
        api.signIn(context)
        // Clearing here leaves only the requests made by the next update.
        api.requests.clear()
        store.update()
        // substringBefore(" {") drops the request body, so only method and path are compared, in
        // order.
        assertEquals(listOf("POST ${SHIPMENTS}me/tracking_code", "GET ${SHIPMENTS}me/shipments"), api.requests.map { it.substringBefore(" {") })

        api.on("GET", SHIPMENTS + "me/shipments") { 500 to "down" }
        // A 500 on the shipment list comes back as an ApiError carrying that code.
        assertEquals(500, ((store.update() as Either.Error).a as AppError.ApiError).code)
    }

    @Test
    fun returnShipmentIsCreatedOnceLinkedInTheDatabaseAndItsLabelsLoaded() {
        // A real 3×2 PNG, so the decoded bitmap's size can be checked.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", it) }
        api.on("POST", SHIPMENTS + "me/return") { 200 to """{"shipment":${shipment("R", "DRAFT", originalId = "A")}}""" }
        // Answers by the requested format: PNG gets the base64 image, any other format the text
        // label.
        api.on("POST", SHIPMENTS + "label/get") { body ->
            val format = api.gson.fromJson(body, Map::class.java)["format"]
            200 to """{"label":"${if (format == "PNG") Base64.getEncoder().encodeToString(png.toByteArray()) else "LLL-data"}"}"""
        }
        cache(shipment("A", "ARRIVED"))
        val getOrCreate = GetOrCreateShipmentAndLabelUseCase(store)

        val created = (getOrCreate.execute("A") as Either.Success).b
        // One POST creates the return and two fetch its labels, one per format.
        assertEquals(listOf("POST", "POST", "POST"), api.requests.map { it.substringBefore(' ') })
        assertTrue(api.requests[0].contains("\"shipmentId\":\"A\",\"carrierCode\":\"HERMES\",\"carrierDeliveryId\":\"no_id\",\"returnType\":\"RETURN\""))
        // The created return is linked to its original in the database, which is how the second
        // call finds it.
        assertEquals(listOf(ReturnShipment("A", "R")), db.shipmentReturnShipmentDao().getAll())
        assertEquals("R", created.shipmentAndReturn.returnShipment!!.id)
        assertEquals("LLL-data", created.label.labelData!!.data)
        val bitmap = created.label.labelPNG!!.getBitmapIfExist()!!
        // The 3×2 size proves the base64 PNG was decoded.
        assertEquals(3 to 2, bitmap.width to bitmap.height)

        // The second time the stored link finds the return, and the labels come from the cache.
        api.requests.clear()
        val loaded: ShipmentWithLabel = (getOrCreate.execute("A") as Either.Success).b
        assertTrue(api.requests.isEmpty())
        assertEquals("R", loaded.shipmentAndReturn.returnShipment!!.id)
        // The same Bitmap object comes back, so the decoded image is kept and not decoded again.
        assertSame(bitmap, (loaded.label.labelPNG!!.loadBitmap() as Either.Success).b)
    }

    @Test
    fun labelsAreEmptyWithoutAReturnAndAFailedLabelFailsTheLoad() {
        cache(shipment("A", "ARRIVED"))
        // Without a return there is no label to fetch, so the result is ShipmentLabel.EMPTY with
        // no request made.
        assertEquals(ShipmentLabel.EMPTY, (store.loadShipmentAndReturnLabel("A") as Either.Success).b.label)
        assertTrue(api.requests.isEmpty())
        assertTrue((store.loadShipmentAndReturnLabel("unknown") as Either.Error).a === AppError.ItemNotFound)

        // A stored link whose return is not in the cache counts as no return yet.
        db.shipmentReturnShipmentDao().insert(ReturnShipment("A", "R"))
        assertEquals(null, (store.loadShipmentAndReturnLabel("A") as Either.Success).b.shipmentAndReturn.returnShipment)

        cache(shipment("R", "DRAFT", originalId = "A"))
        // Once R is cached a label is fetched, and its 404 fails the whole load.
        api.on("POST", SHIPMENTS + "label/get") { 404 to "no label" }
        assertEquals(404, ((store.loadShipmentAndReturnLabel("A") as Either.Error).a as AppError.ApiError).code)

        // A label whose data is not base64 fails the load too.
        api.on("POST", SHIPMENTS + "label/get") { 200 to """{"label":"A"}""" }
        // The HTTP call succeeds here, so the failure is a SimpleException rather than an
        // ApiError.
        assertTrue((store.loadShipmentAndReturnLabel("A") as Either.Error).a is AppError.SimpleException)
    }
}
