/*
 * Starts sending the file at the current index. The shared reference is pointed at
 * files[fileIndex], the connector starts the transmission and reports into the progress producer,
 * and a 4 s timeout is armed.
 */
package com.tormelia.boxconnector

import android.os.Handler
import com.tormelia.boxconnector.transmitfile.FileTransmissionData
import com.tormelia.boxconnector.transmitfile.TransmitFilesProcess
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

internal class OnFileTransferDone(
    private val fileTransmissionData: Ref.ObjectRef<FileTransmissionData>,
    private val files: List<FileTransmissionData>,
    private val fileIndex: Ref.IntRef,
    private val connector: BleBoxConnector,
    private val timeoutHandler: Handler,
    private val transferFileTimeoutRunnable: Runnable,
    private val progress: ProducerScope<TransmitFilesProcess.Progress>
) {
    suspend fun run() {
        // fileIndex must already be in range of files, or this throws IndexOutOfBoundsException.
        // The reference is set first, so any holder of the same reference sees the new file.
        fileTransmissionData.element = files[fileIndex.element]
        connector.startFileTransmission(fileTransmissionData.element, progress)
        timeoutHandler.postDelayed(transferFileTimeoutRunnable, 4000)
    }
}
