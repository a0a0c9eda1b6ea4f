/*
 * A tappable card cell with an icon and a label. It inflates its own layout in the constructor,
 * and its setters forward values straight to the child views so that a generated model can bind
 * it.
 */
package com.tormelia.box.app.ui.common.sharedcells

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView

import com.tormelia.box.app.R

class LPCardButtonCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared lateinit but assigned in init, so these are ready as soon as construction ends.
     */
    lateinit var cardView: CardView
    lateinit var tvButtonLabel: TextView
    lateinit var ivButtonIcon: AppCompatImageView

    init {
        inflate(context, R.layout.cell_lp_card_button, this)
        cardView = findViewById(R.id.cardView)
        tvButtonLabel = findViewById(R.id.tvButtonLabel)
        ivButtonIcon = findViewById(R.id.ivButtonIcon)
    }

    fun setButtonIconResource(buttonIconResource: Int) {
        ivButtonIcon.setImageResource(buttonIconResource)
    }

    fun setButtonLabel(buttonLabel: CharSequence) {
        tvButtonLabel.text = buttonLabel
    }

    /**
     * The listener goes on the inner card rather than on this frame, so taps are taken by the card
     * area. Passing null clears it.
     */
    fun setClickListener(clickListener: OnClickListener?) {
        cardView.setOnClickListener(clickListener)
    }

}
