/*
 * Advances the file in the shared reference by one block. It moves to the next block, enqueues
 * that block's header write, sends the block and arms the timeout runnable on the handler.
 */
package com.tormelia.boxconnector

import android.os.Handler
import com.tormelia.boxconnector.transmitfile.FileTransmissionData
import kotlin.jvm.internal.Ref

internal class OnBlockSentToTheBox(
    private val fileTransmissionData: Ref.ObjectRef<FileTransmissionData>,
    private val connector: BleBoxConnector,
    private val timeoutHandler: Handler,
    private val transferFileTimeoutRunnable: Runnable
) {
    suspend fun run() {
        if (!fileTransmissionData.element.hasNextBlock()) {
            // When no block is left, nothing is sent and the timeout is only armed, with 10 s
            // instead of the 4 s used after a block.
            timeoutHandler.postDelayed(transferFileTimeoutRunnable, 10000)
        } else {
            fileTransmissionData.element.nextBlock()

            connector.writeBlockHeader(fileTransmissionData.element)
                .enqueue()

            connector.sendBlock(fileTransmissionData.element)
            timeoutHandler.postDelayed(transferFileTimeoutRunnable, 4000)
        }
    }
}
