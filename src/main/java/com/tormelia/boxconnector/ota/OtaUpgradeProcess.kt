/*
 * Runs a box firmware upgrade as a flow of Progress stages. Input files are split into firmware
 * binaries and screen files, and only the firmware is transferred first. Once that transfer
 * reports success, the box is told to start OTA, the code waits for it to drop the link, rescans
 * for the same address and reconnects. Any screen files are then sent. Each step suspends until
 * the previous one's flow completes, so the stages come out in that fixed order.
 */
package com.tormelia.boxconnector.ota

import com.tormelia.boxconnector.BleBoxConnector
import com.tormelia.boxconnector.BleScanner
import com.tormelia.boxconnector.transmitfile.FileTransmissionData
import com.tormelia.boxconnector.transmitfile.FileType
import com.tormelia.boxconnector.transmitfile.TransmitFilesProcess
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect

class OtaUpgradeProcess(
    private val boxScanner: BleScanner,
    private val boxConnector: BleBoxConnector
) {
    fun updateTheBox(
        files: List<FileTransmissionData>,
        isV2: Boolean
    ): Flow<Progress> {

        return callbackFlow {
            val firmwareFileList = mutableListOf<FileTransmissionData>()
            val screenFileList = mutableListOf<FileTransmissionData>()
            // Only the cortex and minus firmware types count as firmware; every other type,
            // including unknown ones, goes to the screen list, and the input order is kept within
            // each list.
            for (file in files) {
                if (file.fileType == FileType.FIRMWARE_UPDATE_CORTEX_BINARY.fileType
                        || file.fileType == FileType.FIRMWARE_UPDATE_MINUS_BINARY.fileType) {
                    firmwareFileList.add(file)
                } else {
                    screenFileList.add(file)
                }
            }
            // The whole OTA sequence runs inside this collector, so it begins only when
            // ALL_FILES_SUCCESSFULLY_TRANSFERRED arrives; if that step never comes, the flow stays
            // suspended in awaitClose until the collector cancels.
            boxConnector.transferFiles(firmwareFileList).collect { progress ->
                when (progress.step) {
                    // Each firmware file's header step emits the matching stage, so with two
                    // firmware files both stages are emitted, in file order.
                    TransmitFilesProcess.ProgressStep.FILE_HEADER_TRANSFERRED -> {
                        if (progress.fileType == FileType.FIRMWARE_UPDATE_CORTEX_BINARY.fileType) {
                            trySendBlocking(Progress.TRANSMITTING_STM_FIRMWARE)
                        }
                        if (progress.fileType == FileType.FIRMWARE_UPDATE_MINUS_BINARY.fileType) {
                            trySendBlocking(Progress.TRANSMITTING_IMX_FIRMWARE)
                        }
                    }
                    TransmitFilesProcess.ProgressStep.ALL_FILES_SUCCESSFULLY_TRANSFERRED -> {
                        trySendBlocking(Progress.STARTING_OTA)
                        // startOta's disconnect clears selectedBox, so its address is kept for the
                        // scan that finds the restarted box.
                        val boxAddress = boxConnector.selectedBox!!.address
                        boxConnector.startOta().collect()
                        // No ack
                        // Need to wait 30000 ms to let the bluetooth be disconnected
                        delay(30000)
                        trySendBlocking(Progress.WAITING_BOX_RESTART)
                        // Each scan result is reconnected.
                        boxScanner.scanBox(boxAddress, 40000).collect {
                            boxConnector.connectToTheBox(it).collect()
                        }

                        // When every input file is firmware, WAITING_BOX_RESTART is the last stage
                        // emitted before the flow closes.
                        if (screenFileList.isNotEmpty()) {
                            trySendBlocking(Progress.TRANSMITTING_SCREEN_FILES)
                            boxConnector.transferFiles(screenFileList).collect()
                        }

                        // Closing here ends the flow once reconnection and the screen file transfer
                        // finish; nothing else closes it on success.
                        channel.close()
                    }
                    else -> {

                    }

                }
            }
            // callbackFlow requires this suspension, and it keeps the flow open until the
            // channel.close above or cancellation by the collector.
            awaitClose()
        }
    }


    /**
     * The two firmware stages follow the file order; the other three always follow them in the
     * order declared.
     */
    enum class Progress {
        TRANSMITTING_STM_FIRMWARE,
        TRANSMITTING_IMX_FIRMWARE,
        STARTING_OTA,
        WAITING_BOX_RESTART,
        TRANSMITTING_SCREEN_FILES
    }

}
