/*
 * Pairs a file transmission failure with a progress value of the e-label transmission process.
 */
package com.tormelia.boxconnector.transmitElabels

import com.tormelia.boxconnector.transmitfile.FileTransmissionException

data class ELabelTransmissionError(
    val progress: TransmitELabelsProcess.Progress,
    val transmissionError: FileTransmissionException
)
