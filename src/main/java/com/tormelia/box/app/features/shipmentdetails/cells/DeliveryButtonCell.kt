/*
 * Renders a tappable card whose action text and artwork switch between a delivery mode and a
 * return mode, chosen by the Mode enum. Epoxy calls setMode on bind. Both branches set the same
 * four views, so a recycled cell never keeps the other mode's state. The click listener goes on
 * the inner card, not on the whole cell.
 */
package com.tormelia.box.app.features.shipmentdetails.cells

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.tormelia.box.app.R

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DeliveryButtonCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    enum class Mode {
        DELIVERY,
        RETURN
    }

    private val tvQuestion: TextView
    private val tvAction: TextView
    private val ivBoxDelivery: ImageView
    private val grBoxReturn: Group
    private val cardView: CardView

    init {
        inflate(context, R.layout.cell_delivery_button, this)
        tvQuestion = findViewById(R.id.tvQuestion)
        tvAction = findViewById(R.id.tvAction)
        ivBoxDelivery = findViewById(R.id.ivBoxDelivery)
        grBoxReturn = findViewById(R.id.grBoxReturn)
        cardView = findViewById(R.id.cardView)
    }

    @ModelProp
    fun setMode(mode: Mode) {
        when (mode) {
            Mode.DELIVERY -> {
                tvQuestion.visibility = VISIBLE
                tvAction.text = context.getString(R.string.App_Shipment_ConfirmDelivery)
                ivBoxDelivery.visibility = VISIBLE
                // grBoxReturn is a ConstraintLayout Group, so this visibility applies to every
                // view it references. INVISIBLE keeps the hidden artwork's space in the layout.
                grBoxReturn.visibility = INVISIBLE
            }
            Mode.RETURN -> {
                // In return mode the question is removed from the layout entirely, while the
                // unused artwork only turns invisible.
                tvQuestion.visibility = GONE
                tvAction.text = context.getString(R.string.App_Shipment_SendTheBoxBack)
                ivBoxDelivery.visibility = INVISIBLE
                grBoxReturn.visibility = VISIBLE
            }
        }
    }

    @CallbackProp
    fun setClickListener(clickListener: OnClickListener?) {
        // As a @CallbackProp this may receive null, which clears the card's listener.
        cardView.setOnClickListener(clickListener)
    }
}
