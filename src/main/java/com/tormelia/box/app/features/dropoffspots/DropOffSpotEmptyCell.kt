/*
 * Defines a compound view that inflates the empty-state layout into itself and sets its title and
 * body texts. A null value clears the matching text.
 */
package com.tormelia.box.app.features.dropoffspots

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.tormelia.box.app.R

class DropOffSpotEmptyCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.cell_drop_off_spot_empty, this)
    }

    fun setTitle(value: CharSequence?){
        findViewById<TextView>(R.id.tvEmptyTitle).text = value
    }

    fun setBody(value: CharSequence?){
        findViewById<TextView>(R.id.tvEmptyBody).text = value
    }
}
