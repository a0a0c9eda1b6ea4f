/*
 * Holds the notification codes a box sends during file transfer, along with the types that
 * describe transfer progress. Codes 1 and 2 are the progress flags FileTransmissionAdapter
 * handles. The negative codes are the errors FileTransmissionException.from maps.
 */
package com.tormelia.boxconnector.transmitfile

class TransmitFilesProcess {
    companion object {
        const val NOTIFICATION_WRITE_BLOCK_OK = 1
        const val NOTIFICATION_WRITE_BLOCK_NOK = -2
        const val NOTIFICATION_WRITE_FILE_NOK = -3
        const val NOTIFICATION_WRITE_FILE_CRC_NOK = -4
        const val NOTIFICATION_FILE_TRANSFER_MAX_SIZE_EXCEEDED = -5
        const val NOTIFICATION_BAD_FILE_TYPE = -6
        const val NOTIFICATION_BLOCK_CRC_NOK = -1
        const val NOTIFICATION_FILE_PROCESS_DONE = 2
        const val NOTIFICATION_BATTERY_LOW = -7
        const val NOTIFICATION_ELABEL_DISPLAY_NOK = -8
        const val NOTIFICATION_ELABEL_SIGNATURE_NOK = -9
        const val NOTIFICATION_ELABEL_SHA_NOK = -10
        const val NOTIFICATION_ELABEL_BOX_ID_NOK = -11
        const val NOTIFICATION_ELABEL_RETURN_SHIPMENT_ID_NOK = -12
        const val NOTIFICATION_SHIPMENT_IN_PROGRESS_NOK = -13

        private val TEN_SECONDS = 10_000L
    }

    enum class ProgressStep {
        FILE_HEADER_TRANSFERRED,
        BLOCK_HEADER_TRANSFERRED,
        BLOCK_TRANSFERRED,
        FILE_SUCCESSFULLY_TRANSFERRED,
        ALL_FILES_SUCCESSFULLY_TRANSFERRED
    }

    /**
     * Its fields are var, so a single instance can be updated as the step, fileType and blockId
     * advance.
     */
    data class Progress(
        var step: ProgressStep,
        var fileType: Int,
        var blockId: Int
    )
}
