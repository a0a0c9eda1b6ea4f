/*
 * Receives per-block progress and completion of a transfer, keyed by file type.
 */
package com.tormelia.boxconnector.transmitfile

interface IFileTransmissionCallback {
    fun onFileTransmissionProgress(fileType: Int, blockId: Int)
    fun onFileSuccessfullyTransmitted(fileType: Int)
}
