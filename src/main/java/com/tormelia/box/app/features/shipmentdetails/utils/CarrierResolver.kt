/*
 * Gives the icon and the display name for a shipment carrier, through two stateless companion
 * functions. The icon lookup takes a CarrierCode directly. The name lookup starts from free text:
 * it first resolves that text to a CarrierCode, then maps the code to a fixed name. Unmatched text
 * therefore ends up as INVALID.
 */
package com.tormelia.box.app.features.shipmentdetails.utils

import com.tormelia.box.app.R
import com.tormelia.box.app.data.models.CarrierCode

class CarrierResolver {
    companion object {
        fun getCarrierIconResId(carrier: CarrierCode): Int {
            // The `when` is used as an expression with no `else`, so it must cover every
            // CarrierCode constant, and a new constant will not compile until it gets an icon
            // here.
            return when (carrier) {
                CarrierCode.CHRONOPOST -> R.drawable.carrier_chronopost
                CarrierCode.DHL -> R.drawable.carrier_dhl
                CarrierCode.DHL_EXPRESS -> R.drawable.carrier_dhl_express
                CarrierCode.DPD -> R.drawable.carrier_dpd
                CarrierCode.FEDEX -> R.drawable.carrier_fedex
                CarrierCode.HERMES -> R.drawable.carrier_hermes
                CarrierCode.LP_CARRIER -> R.drawable.carrier_lp_carrier
                CarrierCode.INVALID -> R.drawable.ic_carrier_invalid
                CarrierCode.TCAT -> R.drawable.carrier_t_cat
                CarrierCode.UPS -> R.drawable.carrier_ups
                CarrierCode.TNT_EXPRESS -> R.drawable.carrier_tnt
                CarrierCode.OTHER -> R.drawable.carrier_other
            }
        }

        fun getCarrierName(carrierDisplayName: String?): String {
            // The first constant whose carrierDisplayName equals the input, ignoring letter case,
            // wins. An input with no match falls back to INVALID.
            val carrierCode = CarrierCode.values().find {
                it.carrierDisplayName.equals(carrierDisplayName, true)
            } ?: CarrierCode.INVALID

            // These names are fixed literals rather than string resources, so they do not change
            // with the device language.
            val carrierName = when (carrierCode) {
                CarrierCode.CHRONOPOST -> "Chronopost"
                CarrierCode.DHL -> "DHL"
                CarrierCode.DHL_EXPRESS -> "DHL Express"
                CarrierCode.DPD -> "DPD"
                CarrierCode.FEDEX -> "FedEx"
                CarrierCode.HERMES -> "Hermes"
                CarrierCode.LP_CARRIER -> "TormeLia"
                // INVALID shows the same name as LP_CARRIER, so an unmatched carrier reads as
                // TormeLia. Its icon still differs.
                CarrierCode.INVALID -> "TormeLia"
                CarrierCode.TCAT -> "TCAT"
                CarrierCode.UPS -> "UPS"
                CarrierCode.TNT_EXPRESS -> "TNT Express"
                CarrierCode.OTHER -> "Other"
            }
            return carrierName
        }
    }
}
