/*
 * Renders an Epoxy list row with a tinted container, an icon, an optional label and a message.
 * Epoxy turns each @ModelProp setter into a model property and calls it on bind, so the setters
 * may run in any order, and again on a recycled view.
 */
package com.tormelia.box.app.features.shipmentdetails.cells

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.tormelia.box.app.R

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class AlertCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    private val container: ConstraintLayout
    private val ivIcon: ImageView
    private val tvMessage: TextView
    private val tvLabel: TextView

    init {
        // Inflation must come first, because the lookups below search only the children it adds.
        inflate(context, R.layout.cell_alert, this)
        ivIcon = findViewById(R.id.ivIcon)
        tvMessage = findViewById(R.id.tvMessage)
        tvLabel = findViewById(R.id.tvLabel)
        container = findViewById(R.id.container)
    }

    @ModelProp
    fun setColorResId(@ColorRes resId: Int) {
        // One color list tints both the container background, multiplied over its drawable, and
        // the icon, where SRC_IN keeps the icon's shape but gives it the new color.
        val csl = ContextCompat.getColorStateList(context, resId)
        container.backgroundTintList = csl
        container.backgroundTintMode = PorterDuff.Mode.MULTIPLY
        ivIcon.imageTintList = csl
        ivIcon.imageTintMode = PorterDuff.Mode.SRC_IN
    }

    @ModelProp
    fun setDrawableResId(@DrawableRes resId: Int) {
        ivIcon.setImageResource(resId)
    }

    @ModelProp
    fun setLabel(value: CharSequence) {
        tvLabel.text = value
        // An empty label is set to GONE, so it takes no space in the row.
        tvLabel.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
    }

    @ModelProp
    fun setMessage(value: CharSequence) {
        tvMessage.text = value
    }
}
