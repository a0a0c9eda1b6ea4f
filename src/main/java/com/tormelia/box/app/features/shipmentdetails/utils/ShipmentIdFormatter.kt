/*
 * Shortens a shipment ID for display to its first four and last two characters around an ellipsis.
 */
package com.tormelia.box.app.features.shipmentdetails.utils

class ShipmentIdFormatter {
    companion object {
        fun formatTruncated(shipmentId: String): String {
            // For example, "ABCDEFGHIJ" becomes "ABCD…IJ". IDs of six characters or fewer are
            // returned unchanged.
            return if (shipmentId.length > 6) {
                String.format(
                    "%s%s%s",
                    shipmentId.substring(0, 4),
                    "…",
                    shipmentId.substring(shipmentId.length - 2)
                )
            } else {
                shipmentId
            }
        }
    }
}
