/*
 * A wide tappable card cell with a label between left and right icons. It inflates its layout in
 * the constructor, and each setter writes directly to one child view.
 */
package com.tormelia.box.app.ui.common.sharedcells

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.tormelia.box.app.R

class LPLongCardButtonCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared lateinit but assigned in init, so these are usable right after construction.
     */
    lateinit var cardView: CardView
    lateinit var tvButtonLabel: TextView
    lateinit var ivLeftIcon: ImageView
    lateinit var ivRightIcon: ImageView

    init {
        inflate(context, R.layout.cell_lp_long_card_button, this)
        cardView = findViewById(R.id.cardView)
        tvButtonLabel = findViewById(R.id.tvButtonLabel)
        ivLeftIcon = findViewById(R.id.ivLeft)
        ivRightIcon = findViewById(R.id.ivRight)
    }

    /**
     * Each icon is set independently. An icon that is never set keeps whatever the layout defines.
     */
    fun setLeftIconResource(resId: Int) {
        ivLeftIcon.setImageResource(resId)
    }

    fun setRightIconResource(resId: Int) {
        ivRightIcon.setImageResource(resId)
    }

    fun setButtonLabel(label: CharSequence) {
        tvButtonLabel.text = label
    }

    /**
     * The listener is attached to the inner card, not to this frame. Null removes it.
     */
    fun setClickListener(clickListener: OnClickListener?) {
        cardView.setOnClickListener(clickListener)
    }

}
