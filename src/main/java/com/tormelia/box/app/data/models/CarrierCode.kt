/*
 * Lists shipping carriers; each @SerializedName equals the constant's carrierDisplayName, so Gson
 * reads and writes the same string that carrierDisplayName holds.
 */
package com.tormelia.box.app.data.models

import com.google.gson.annotations.SerializedName

enum class CarrierCode(val carrierDisplayName: String) {
    @SerializedName("CHRONOPOST")
    CHRONOPOST("CHRONOPOST"),

    @SerializedName("DHL")
    DHL("DHL"),

    @SerializedName("DHLExpress")
    DHL_EXPRESS("DHLExpress"),

    @SerializedName("DPD")
    DPD("DPD"),

    @SerializedName("FEDEX")
    FEDEX("FEDEX"),

    @SerializedName("HERMES")
    HERMES("HERMES"),

    @SerializedName("Invalid")
    INVALID("Invalid"),

    @SerializedName("LPCarrier")
    LP_CARRIER("LPCarrier"),

    @SerializedName("TCAT")
    TCAT("TCAT"),

    @SerializedName("UPS")
    UPS("UPS"),

    @SerializedName("TNTExpress")
    TNT_EXPRESS("TNTExpress"),

    @SerializedName("Other")
    OTHER("Other"),
}
