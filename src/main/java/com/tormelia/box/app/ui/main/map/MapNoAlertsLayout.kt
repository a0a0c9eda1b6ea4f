/*
 * A ConstraintLayout that inflates the no-alerts overlay layout into itself when it is constructed
 * and attaches it through view binding. MapOverlayLayout creates a new one each time the no-alerts
 * message is shown.
 */
package com.tormelia.box.app.ui.main.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tormelia.box.app.databinding.LayoutMapOverlayNoAlertsBinding

class MapNoAlertsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutMapOverlayNoAlertsBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = LayoutMapOverlayNoAlertsBinding.inflate(inflater, this, true)
    }

}
