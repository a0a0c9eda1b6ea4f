/*
 * Holds the boxes seen during BLE scanning, one entry per box as judged by TheBox.matches. The
 * public methods are synchronized on this object, and clearing empties the list and posts null.
 */
package com.tormelia.boxconnector

import androidx.lifecycle.LiveData
import no.nordicsemi.android.support.v18.scanner.ScanResult

@Suppress("SpellCheckingInspection")
class BoxesLiveData : LiveData<List<TheBox>?>() {

    private val boxes: MutableList<TheBox> = mutableListOf()

    @Synchronized
    fun bluetoothDisabled() {
        boxes.clear()
        postValue(null)
    }

    @Synchronized
    fun deviceDiscovered(result: ScanResult): TheBox? {
        val index = indexOf(result)
        val box: TheBox
        val newBox: TheBox?
        if (index == -1) {
            box = TheBox(result)
            newBox = box
            boxes.add(box)
        } else {
            newBox = null
            box = boxes[index]
        }
        box.update(result)
        return newBox
    }


    @Synchronized
    fun clear() {
        boxes.clear()
        postValue(null)
    }

    /**
     * Linear scan returning the position of the first matching box, or -1 if none matches.
     */
    private fun indexOf(result: ScanResult): Int {
        var i = 0
        for (box in boxes) {
            if (box.matches(result))
                return i
            ++i
        }
        return -1
    }

    companion object {
        /**
         * Minimum RSSI to see the Box.
         */
        private const val FILTER_RSSI = -50

    }
}
