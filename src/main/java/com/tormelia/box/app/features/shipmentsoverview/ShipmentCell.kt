/*
 * An Epoxy row view that wraps a ShipmentCardView. It inflates its layout into itself when
 * constructed. Epoxy then binds the shipment and the click listener through the annotated setters,
 * and each setter forwards to the card.
 */
package com.tormelia.box.app.features.shipmentsoverview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.tormelia.box.app.R
import com.tormelia.box.app.data.models.Shipment
import com.tormelia.box.app.ui.common.customviews.ShipmentCardView

@ModelView(defaultLayout = R.layout.cell_shipment)
class ShipmentCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    init {
        // Inflating with `this` as the root adds the layout's views as children of this cell,
        // which lets the setters find the card with findViewById.
        LinearLayout.inflate(context, R.layout.cell_shipment, this)
    }

    @ModelProp
    fun setShipment(shipment: Shipment) {
        findViewById<ShipmentCardView>(R.id.shipmentCardView).setShipment(shipment)
    }

    @CallbackProp
    fun setClickListener(clickListener: View.OnClickListener?) {
        // The listener goes on the card rather than on the cell, and passing null removes it.
        findViewById<ShipmentCardView>(R.id.shipmentCardView).setOnClickListener(clickListener)
    }
}
