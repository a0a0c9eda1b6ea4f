/*
 * Inflates the shared text-label layout into this LinearLayout and shows text in it, bold, through
 * setText.
 */
package com.tormelia.box.app.ui.common.sharedcells

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.tormelia.box.app.R

/**
 * Reusable cell for showing blocks of text
 */
class LPTextLabelBoldCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var lblText: TextView
    
    init {
        inflate(context, R.layout.cell_lp_text_label, this)
        lblText = findViewById(R.id.lblText)
        // Reuses the layout's own typeface so only the style changes to bold, and the font family
        // stays.
        lblText.setTypeface(lblText.typeface, Typeface.BOLD)
    }

    fun setText(text: CharSequence) {
        lblText.text = text
    }
}
