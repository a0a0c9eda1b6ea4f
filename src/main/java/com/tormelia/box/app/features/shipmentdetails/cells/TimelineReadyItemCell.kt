/*
 * Draws one timeline row from the ready-item layout: an icon, a label, a date, a status text and a
 * connecting line. It matches the done row in structure and differs only in the layout it
 * inflates. Inflation happens in the init block before the field initializers, and each child view
 * is looked up once and reused by every setter.
 */
package com.tormelia.box.app.features.shipmentdetails.cells

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tormelia.box.app.R
import com.tormelia.box.app.common.utils.DateUtility

class TimelineReadyItemCell : ConstraintLayout {

    // Inflate before the view lookups below
    init {
        inflate(context, R.layout.cell_timeline_ready_item, this)
    }

    private val line: View = findViewById(R.id.line)
    private val ivAlertIcon: ImageView = findViewById(R.id.ivAlertIcon)
    private val tvAlertLabel: TextView = findViewById(R.id.tvAlertLabel)
    private val tvAlertDate: TextView = findViewById(R.id.tvAlertDate)
    /**
     * This lookup means the ready-item layout also needs a view with the tvAlertStatus id.
     */
    private val tvAlertStatus: TextView = findViewById(R.id.tvAlertStatus)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setDrawableResId(resId: Int) {
        ivAlertIcon.setImageResource(resId)
    }

    fun setLabel(value: CharSequence) {
        tvAlertLabel.text = value
    }

    /**
     * A null value shows the unknown string; otherwise DateUtility formats the timestamp with this
     * view's context.
     */
    fun setDate(value: Long?) {
        tvAlertDate.text = if (value != null)
            DateUtility.timestampToDateWithTimeString(value, context)
        else
            context.getString(R.string.App_Value_Unknown)
    }

    /**
     * Only the connecting line gets this background; the cell itself keeps its own.
     */
    fun setBackgroundResId(resId: Int) {
        line.setBackgroundResource(resId)
    }

    fun setStatus(value: CharSequence) {
        tvAlertStatus.text = value
    }
}
