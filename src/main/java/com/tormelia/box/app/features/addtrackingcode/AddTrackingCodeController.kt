/*
 * Forwards a tracking-code-added signal to the single callback currently set, and does nothing
 * while that callback is null.
 */
package com.tormelia.box.app.features.addtrackingcode

class AddTrackingCodeController {
    var callback: Callback? = null

    fun onTrackingCodeAdded() {
        callback?.onTrackingCodeAdded()
    }

    interface Callback {
        fun onTrackingCodeAdded()
    }
}
