/*
 * Maps the numeric error codes reported by the box to exceptions that carry the code as
 * embeddedErrorCode. Known codes -1 to -13 resolve to singleton objects, so every call returns the
 * same instance for the same code. Any other code is logged and wrapped in a new instance.
 */
package com.tormelia.boxconnector.transmitfile

import com.tormelia.boxconnector.TheBoxException
import com.tormelia.boxconnector.logBleError

open class FileTransmissionException(val embeddedErrorCode: Int, message: String) :
    TheBoxException(message) {
    companion object {
        fun from(flag: Int): FileTransmissionException = when (flag) {
            -1 -> BlockCRCNotOk
            -2 -> BlockNotOk
            -3 -> FileNotOk
            -4 -> IncorrectFileCRC
            -5 -> FileMaxSizeExceeded
            -6 -> BadFileType
            -7 -> BatteryLow
            -8 -> ElabelDisplayError
            -9 -> ELabelSignatureNotOk
            -10 -> ELabelShaNotOk
            -11 -> ELabelBoxIdNotOk
            -12 -> ELabelReturnShipmentIdNotOk
            -13 -> ShipmentAlreadyInProgress
            else -> {
                // An unknown code keeps the raw flag, so callers can still read it from
                // embeddedErrorCode.
                logBleError("Unknown error code: $flag")
                FileTransmissionException(flag, "Unknown error code: $flag")
            }
        }
    }

    /**
     * Each object's code matches the case in from that returns it, and the NOTIFICATION_*
     * constants in TransmitFilesProcess use the same values.
     */
    object BlockCRCNotOk : FileTransmissionException(-1, "IncorrectBlockCRC")
    object BlockNotOk : FileTransmissionException(-2, "BlockNotOk")
    object FileNotOk : FileTransmissionException(-3, "FileNotOk")
    object IncorrectFileCRC : FileTransmissionException(-4, "IncorrectFileCRC")
    object FileMaxSizeExceeded : FileTransmissionException(-5, "FileMaxSizeExceeded")
    object BadFileType : FileTransmissionException(-6, "BadFileType")
    object BatteryLow : FileTransmissionException(-7, "BatteryLow")
    object ElabelDisplayError : FileTransmissionException(-8, "ElabelDisplayNok")
    object ELabelSignatureNotOk : FileTransmissionException(-9, "ELabelSignatureNotOk")
    object ELabelShaNotOk : FileTransmissionException(-10, "ELabelShaNotOk")
    object ELabelBoxIdNotOk : FileTransmissionException(-11, "ELabelBoxIdNotOk")
    object ELabelReturnShipmentIdNotOk :
        FileTransmissionException(-12, "ELabelReturnShipmentIdNotOk")

    object ShipmentAlreadyInProgress : FileTransmissionException(-13, "ShipmentAlreadyInProgress")
}
