/*
 * Models failures when writing a command to the box as exceptions that carry a numeric code. Each
 * known failure is a singleton object subclass, so the same instance comes back every time and
 * callers can match it with when or an identity check. The companion holds the codes: the negative
 * ones are flags the box reports, while the values from 1000 up describe a missing or invalid
 * response rather than a flag.
 */
package com.tormelia.boxconnector.writeCommand

import com.tormelia.boxconnector.TheBoxException

/**
 * embeddedErrorCode keeps the code the exception was built from, so a caller can still log or
 * compare it after catching; the class is open so the nested objects can extend it.
 */
open class WriteCommandException(
    val embeddedErrorCode: Int,
    message: String
) : TheBoxException(message) {

    object Unknown : WriteCommandException(NOTIFICATION_eCMD_UNKNOWN, "Unknown")
    object NoResponseReceived : WriteCommandException(
        NO_RESPONSE_RECEIVED,
        "No response received from the BOX"
    )

    object InvalidResponseReceived : WriteCommandException(
        INVALID_RESPONSE_RECEIVED,
        "Invalid response received from the BOX"
    )

    object TsaActionNotOk : WriteCommandException(
        NOTIFICATION_eCMD_TSA_ACTION_NOK,
        "Locking system error"
    )

    object ELabelDisplayNotOk : WriteCommandException(
        NOTIFICATION_eCMD_ELABEL_DISPLAY_NOK,
        "ELabelDisplayNotOk"
    )

    object ELabelNotPresent : WriteCommandException(
        NOTIFICATION_eCMD_ELABEL_NOT_PRESENT_NOK,
        "ELabelNotPresent"
    )

    object SetShipmentNotOk : WriteCommandException(
        NOTIFICATION_eCMD_SET_SHIPMENT_NOK,
        "SetShipmentNotOk"
    )

    object ShipmentRequestNotOk : WriteCommandException(
        NOTIFICATION_eCMD_SHIPMENT_REQUEST_NOK,
        "ShipmentRequestNotOk"
    )

    object ShipmentInProgress : WriteCommandException(
        NOTIFICATION_eCMD_SHIPMENT_IN_PROGRESS_NOK,
        "ShipmentInProgress"
    )

    object ReadFileNotOk :
        WriteCommandException(NOTIFICATION_eCMD_READ_FILE_NOK, "ReadFileNotOk")

    object LowBattery : WriteCommandException(NOTIFICATION_eCMD_BATTERY_LOW, "LowBattery")

    object WrongCondition :
        WriteCommandException(NOTIFICATION_eCMD_WRONG_CONDITION_NOK, "WrongCondition")

    companion object {
        const val NO_RESPONSE_RECEIVED = 1001
        const val INVALID_RESPONSE_RECEIVED = 1002
        const val BOX_CONNECTION_ERROR = 1000
        const val NOTIFICATION_eCMD_TSA_ACTION_NOK = -9
        const val NOTIFICATION_eCMD_OK = 1
        const val NOTIFICATION_eCMD_ELABEL_DISPLAY_NOK = -8
        const val NOTIFICATION_eCMD_ELABEL_NOT_PRESENT_NOK = -7
        const val NOTIFICATION_eCMD_SET_SHIPMENT_NOK = -6
        const val NOTIFICATION_eCMD_SHIPMENT_REQUEST_NOK = -5
        const val NOTIFICATION_eCMD_SHIPMENT_IN_PROGRESS_NOK = -4
        const val NOTIFICATION_eCMD_READ_FILE_NOK = -3
        const val NOTIFICATION_eCMD_BATTERY_LOW = -2
        const val NOTIFICATION_eCMD_WRONG_CONDITION_NOK = -1
        const val NOTIFICATION_eCMD_UNKNOWN = 0

        // Maps a box response flag to its exception, for example -2 returns LowBattery. Only the
        // nine codes from -9 to -1 have their own objects; any other value, including 0, 1
        // (NOTIFICATION_eCMD_OK) and the 1000-range codes, returns Unknown, so check for success
        // before calling.
        fun writeCommandErrorFromEmbeddedFlag(flag: Int): WriteCommandException =
            when (flag) {
                NOTIFICATION_eCMD_TSA_ACTION_NOK -> TsaActionNotOk
                NOTIFICATION_eCMD_ELABEL_DISPLAY_NOK -> ELabelDisplayNotOk
                NOTIFICATION_eCMD_ELABEL_NOT_PRESENT_NOK -> ELabelNotPresent
                NOTIFICATION_eCMD_SET_SHIPMENT_NOK -> SetShipmentNotOk
                NOTIFICATION_eCMD_SHIPMENT_REQUEST_NOK -> ShipmentRequestNotOk
                NOTIFICATION_eCMD_SHIPMENT_IN_PROGRESS_NOK -> ShipmentInProgress
                NOTIFICATION_eCMD_READ_FILE_NOK -> ReadFileNotOk
                NOTIFICATION_eCMD_BATTERY_LOW -> LowBattery
                NOTIFICATION_eCMD_WRONG_CONDITION_NOK -> WrongCondition
                else -> Unknown
            }

    }
}
