/*
 * A card row showing a label next to a value. It inflates its layout in the constructor and
 * exposes one setter per text view.
 */
package com.tormelia.box.app.ui.common.sharedcells

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.tormelia.box.app.R

class LPSingleLineLabelAndValueCardCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var tvLabel: TextView
    lateinit var tvValue: TextView

    /**
     * The views are bound in init, so setLabel and setValue work right after construction.
     */
    init {
        inflate(context, R.layout.cell_lp_single_line_label_and_value_card, this)
        tvLabel = findViewById(R.id.tvLabel)
        tvValue = findViewById(R.id.tvValue)
    }

    fun setLabel(value: CharSequence) {
        tvLabel.text = value
    }

    fun setValue(value: CharSequence) {
        tvValue.text = value
    }

}
