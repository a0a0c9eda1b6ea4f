// Stands in for the backend's label printer: makes the LLL (text) and PNG (barcode of the shipment id) labels of
// a shipment the backend creates; the labels of the shipments in backend-data.json are stored there in the same form.
package com.tormelia.box.backend

import com.google.gson.JsonObject
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO

object Labels {
    fun lll(shipment: JsonObject): String {
        fun party(customer: JsonObject) = customer.getAsJsonObject("address").let { a ->
            "${a["displayName"].asString}|${a["street"].asString} ${a["houseNumber"].asString}|" +
                "${a["postalCode"].asString} ${a["city"].asString}|${a["countryCode"].asString}"
        }
        return listOf(
            "LLL/1",
            "SHIPMENT ${shipment["id"].asString}",
            "CARRIER ${shipment.getAsJsonObject("carrier")["carrierCode"].asString}",
            "FROM ${party(shipment.getAsJsonObject("sender"))}",
            "TO ${party(shipment.getAsJsonObject("recipient"))}",
            "BOX ${shipment.getAsJsonObject("box")["id"].asString}",
        ).joinToString("\n")
    }

    /** Base64 of a 1-bit PNG: 8 px quiet zones, then a 2 px black bar for each set bit of the id's hex digits. */
    fun png(shipmentId: String): String {
        val bits = shipmentId.replace("-", "").flatMap { digit ->
            (3 downTo 0).map { (digit.digitToInt(16) shr it) and 1 == 1 }
        }
        val image = BufferedImage(16 + 2 * bits.size, 40, BufferedImage.TYPE_BYTE_BINARY)
        for (x in 0 until image.width) {
            val black = x >= 8 && x < 8 + 2 * bits.size && bits[(x - 8) / 2]
            for (y in 0 until image.height) image.setRGB(x, y, if (black) BLACK else WHITE)
        }
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        return Base64.getEncoder().encodeToString(png)
    }

    private const val BLACK = 0xFF000000.toInt()
    private const val WHITE = 0xFFFFFFFF.toInt()
}
