/*
 * Pairs the OTA stage that was reached with the file transfer error.
 */
package com.tormelia.boxconnector.ota

import com.tormelia.boxconnector.transmitfile.FileTransmissionException

data class OtaError(val progress: OtaUpgradeProcess.Progress, val transmissionError: FileTransmissionException)
