/*
 * An Epoxy row view with a title, a body text and a clickable card. It inflates
 * cell_shipment_empty into itself so that the setters can look up their child views. Epoxy then
 * fills the texts and the listener through the annotated setters.
 */
package com.tormelia.box.app.features.shipmentsoverview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.tormelia.box.app.R

@ModelView(defaultLayout = R.layout.cell_shipment_empty)
class ShipmentEmptyCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    init {
        LinearLayout.inflate(context, R.layout.cell_shipment_empty, this)
    }

    @ModelProp
    fun setTitle(value: CharSequence?) {
        // A null value clears the text, which leaves the title empty.
        findViewById<TextView>(R.id.tvEmptyTitle).text = value
    }

    @ModelProp
    fun setBody(value: CharSequence?) {
        findViewById<TextView>(R.id.tvEmptyBody).text = value
    }

    @CallbackProp
    fun setClickListener(clickListener: View.OnClickListener?) {
        // Only the card receives clicks, so taps on the cell outside the card's bounds do nothing.
        findViewById<CardView>(R.id.cardView).setOnClickListener(clickListener)
    }
}
