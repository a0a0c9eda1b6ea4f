/*
 * Frame layout whose only content is the no-alerts view. Each showNoAlerts call clears existing
 * children, so copies never stack. It stays clickable, consuming touches, only while the message
 * shows.
 */
package com.tormelia.box.app.ui.main.map

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MapOverlayLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun showNoAlerts(show: Boolean) {
        removeAllViews()
        if (show) {
            addView(MapNoAlertsLayout(context))
            isClickable = true
        } else {
            isClickable = false
        }
    }

}
