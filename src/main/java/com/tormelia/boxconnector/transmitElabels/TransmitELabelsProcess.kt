/*
 * Sends one or two e-label byte arrays to the box through BleBoxConnector.transferFiles, then runs
 * an activation command, and reports each stage as a Flow of Progress. Each method builds a
 * callbackFlow that first emits a starting stage and then collects the transfer flow. On the
 * all-files-transferred step it collects the command flow, emits success and closes the channel,
 * which lets awaitClose return and ends the flow.
 */
package com.tormelia.boxconnector.transmitElabels

import com.tormelia.boxconnector.BleBoxConnector
import com.tormelia.boxconnector.logBleDebug
import com.tormelia.boxconnector.transmitfile.FileTransmissionData
import com.tormelia.boxconnector.transmitfile.FileType
import com.tormelia.boxconnector.transmitfile.IFileTransmissionCallback
import com.tormelia.boxconnector.transmitfile.TransmitFilesProcess
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect

class TransmitELabelsProcess(val box: BleBoxConnector) {
  /**
   * Stages are listed in the order the two-label path emits them.
   */
  enum class Progress {
    TRANSMITTING_FIRST_E_LABEL,
    TRANSMITTING_SECOND_E_LABEL,
    ACTIVATING_OUTGOING_SHIPMENT,
    E_LABEL_PROCESS_SUCCESS,
  }

  /**
   * Only logs file type and block id for debugging, and nothing here feeds it into a Progress
   * flow.
   */
  private val eLabelsTransmissionCallback =
      object : IFileTransmissionCallback {
        override fun onFileTransmissionProgress(fileType: Int, blockId: Int) {
          logBleDebug("Progress $fileType $blockId")
        }

        override fun onFileSuccessfullyTransmitted(fileType: Int) {
          logBleDebug("File $fileType transferred")
        }
      }

  fun startOutgoingShipment(
      eLabel: ByteArray,
      outgoingShipmentActivationCommand: OutgoingShipmentActivationCommand
  ): Flow<Progress> {
    return callbackFlow {
      // With a single label, the flow starts directly at TRANSMITTING_SECOND_E_LABEL and never
      // emits TRANSMITTING_FIRST_E_LABEL.
      trySendBlocking(Progress.TRANSMITTING_SECOND_E_LABEL)
      val filesToTransfer = listOf(FileTransmissionData(eLabel, FileType.E_LABEL_BINARY.fileType))
      box.transferFiles(filesToTransfer).collect {
        when (it.step) {
          TransmitFilesProcess.ProgressStep
              .ALL_FILES_SUCCESSFULLY_TRANSFERRED -> {
            trySendBlocking(Progress.ACTIVATING_OUTGOING_SHIPMENT)
            box.runBoxCommand(outgoingShipmentActivationCommand.data).collect {
              // Success is emitted on the first value from the command flow, and the channel is
              // closed right after.
              trySendBlocking(Progress.E_LABEL_PROCESS_SUCCESS)
              channel.close()
            }
          }
          else -> {}
        }
      }
      // callbackFlow requires this suspension, and it returns once the channel is closed or the
      // collector cancels.
      awaitClose()
    }
  }

  fun startOutgoingWithReturnShipment(
      outgoingELabel: ByteArray,
      returnELabel: ByteArray,
      outgoingShipmentActivationCommand: OutgoingShipmentActivationCommand
  ): Flow<Progress> {
    return callbackFlow {
      trySendBlocking(Progress.TRANSMITTING_FIRST_E_LABEL)
      // The return label is listed before the outgoing label.
      val filesToTransfer =
          listOf(
              FileTransmissionData(returnELabel, FileType.RETURN_E_LABEL_BINARY.fileType),
              FileTransmissionData(outgoingELabel, FileType.E_LABEL_BINARY.fileType))
      box.transferFiles(filesToTransfer).collect {
        when (it.step) {
          TransmitFilesProcess.ProgressStep.FILE_SUCCESSFULLY_TRANSFERRED -> {
            // Each file-completed step emits this stage, so with two files it marks the move to
            // the second label.
            trySendBlocking(Progress.TRANSMITTING_SECOND_E_LABEL)
          }
          TransmitFilesProcess.ProgressStep
              .ALL_FILES_SUCCESSFULLY_TRANSFERRED -> {
            trySendBlocking(Progress.ACTIVATING_OUTGOING_SHIPMENT)
            box.runBoxCommand(outgoingShipmentActivationCommand.data).collect {
              trySendBlocking(Progress.E_LABEL_PROCESS_SUCCESS)
              channel.close()
            }
          }
          else -> {}
        }
      }
      awaitClose()
    }
  }
}
