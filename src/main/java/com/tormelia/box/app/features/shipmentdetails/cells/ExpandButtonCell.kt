/*
 * Renders one button whose text and trailing arrow follow an expanded flag. The cell never flips
 * or stores the flag itself, so whoever handles the click must bind the model again with the new
 * value for the button to change.
 */
package com.tormelia.box.app.features.shipmentdetails.cells

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.tormelia.box.app.R

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ExpandButtonCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    private val button: Button

    init {
        inflate(context, R.layout.cell_expand_button, this)
        button = findViewById(R.id.button)
    }

    @ModelProp
    fun setExpanded(expanded: Boolean) {
        if (expanded) {
            button.text = context.getString(R.string.App_ShowLess)
            // Only the right slot gets a drawable. 0 clears the other three, and intrinsic bounds
            // size the arrow from the drawable itself.
            button.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_round_keyboard_arrow_up_24, 0
            )
        } else if (!expanded) {
            button.text = context.getString(R.string.App_ShowMore)
            button.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_round_keyboard_arrow_down_24, 0
            )
        }
    }

    @CallbackProp
    fun setClickListener(clickListener: OnClickListener?) {
        button.setOnClickListener(clickListener)
    }
}
