/*
 * Receives the adapter's block, file and error events during a multi-file transfer and turns them
 * into Progress items on a producer channel. It shares mutable state with its creator through Ref
 * holders: the current FileTransmissionData and the index into files. Each event first clears
 * every pending timeout callback on the handler. Follow-up work is launched on the connector's
 * bleDispatcher inside the producer scope, and the channel is closed either with the error or
 * after the last file.
 */
package com.tormelia.boxconnector

import android.os.Handler
import com.tormelia.boxconnector.transmitfile.FileTransmissionAdapter
import com.tormelia.boxconnector.transmitfile.FileTransmissionData
import com.tormelia.boxconnector.transmitfile.FileTransmissionException
import com.tormelia.boxconnector.transmitfile.TransmitFilesProcess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class FileTransmissionCallback internal constructor(
    private val timeoutHandler: Handler,
    private val producerScope: ProducerScope<TransmitFilesProcess.Progress>,
    private val fileTransmissionData: Ref.ObjectRef<FileTransmissionData>,
    private val connector: BleBoxConnector,
    private val transferFileTimeoutRunnable: Runnable,
    private val fileIndex: Ref.IntRef,
    private val files: List<FileTransmissionData>,
) : FileTransmissionAdapter.Callback {

    override fun onError(error: FileTransmissionException) {
        timeoutHandler.removeCallbacksAndMessages(null)
        // Closing with the error makes the collector see it as the failure cause; clearing the
        // handler first stops a queued timeout runnable from also acting.
        producerScope.channel.close(error)
    }


    override fun onBlockSentToTheBox() {
        timeoutHandler.removeCallbacksAndMessages(null)
        // trySendBlocking blocks this thread until the channel accepts the item, or returns a
        // failed result if the channel is closed; that result is ignored here.
        producerScope.trySendBlocking(
            TransmitFilesProcess.Progress(
                TransmitFilesProcess.ProgressStep.BLOCK_TRANSFERRED,
                fileTransmissionData.element.fileType,
                fileTransmissionData.element.blockIndex
            )
        )
        logBleDebug("onBlockSentToTheBox ${Thread.currentThread().name}")
        // Handling the next block runs on bleDispatcher rather than on this callback's thread, and
        // being launched in producerScope ties it to the channel's lifetime.
        producerScope.launch(connector.bleDispatcher) {
            OnBlockSentToTheBox(
                fileTransmissionData,
                connector,
                timeoutHandler,
                transferFileTimeoutRunnable
            ).run()
        }

    }

    override fun onFileTransferDone() {
        timeoutHandler.removeCallbacksAndMessages(null)
        producerScope.trySendBlocking(
            TransmitFilesProcess.Progress(
                TransmitFilesProcess.ProgressStep.FILE_SUCCESSFULLY_TRANSFERRED,
                fileTransmissionData.element.fileType,
                fileTransmissionData.element.blockIndex
            )
        )
        // The shared index is advanced before the check. With 3 files, finishing index 2 makes it
        // 3, which is not below 3, so the final branch runs.
        fileIndex.element = fileIndex.element + 1
        if (fileIndex.element < files.size) {
            producerScope.launch(connector.bleDispatcher) {
                OnFileTransferDone(
                    fileTransmissionData, files, fileIndex, connector, timeoutHandler, transferFileTimeoutRunnable, producerScope
                ).run()
            }
        } else {
            // The guard is released before the last progress goes out: a collector that starts the
            // next request on it (the e-label activation command) could otherwise run before
            // transferFiles' awaitClose and find the guard still set.
            connector.isRequestRunning = false
            producerScope.trySendBlocking(
                TransmitFilesProcess.Progress(
                    TransmitFilesProcess.ProgressStep.ALL_FILES_SUCCESSFULLY_TRANSFERRED,
                    0,
                    0
                )
            )
            // Closing without a cause ends the flow normally.
            producerScope.channel.close()
        }
    }

}
