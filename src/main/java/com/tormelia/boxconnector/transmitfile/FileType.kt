/*
 * Lists the file kinds that can be sent, each with an integer code; NONE carries -1.
 */
package com.tormelia.boxconnector.transmitfile

enum class FileType(val fileType: Int) {
    NONE(-1),
    FIRMWARE_UPDATE_CORTEX_BINARY(0),
    FIRMWARE_UPDATE_MINUS_BINARY(2),
    E_LABEL_BITMAP(0x7),
    BMP_GZ_SLOT2(0x8),
    BMP_GZ_SLOT3(0x9),
    AVAILABLE_SCREEN(0xA),
    AVAILABLE_WITH_RETURN_SCREEN(0xB),
    CONFIRM_RETURN_SCREEN(0xC),
    E_LABEL_BINARY(0x21),
    RETURN_E_LABEL_BINARY(0x22),
}
