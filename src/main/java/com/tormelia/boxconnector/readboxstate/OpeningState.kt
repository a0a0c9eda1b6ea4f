/*
 * Maps a converted byte array to an opening state by using the resulting number as an index into
 * the constants.
 */
package com.tormelia.boxconnector.readboxstate

import com.tormelia.boxconnector.TypeConverters

enum class OpeningState(value: Int) {
    Close(0),
    Open(1),
    Flat(2);

    companion object {
        fun byByteArray(ba: ByteArray): OpeningState {
            return values()[TypeConverters.bytesToIntDynamic(ba)]
        }
    }
}
