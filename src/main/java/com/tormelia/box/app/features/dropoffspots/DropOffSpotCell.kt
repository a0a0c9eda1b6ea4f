/*
 * Defines a compound row view for a drop-off spot that inflates its own layout. It exposes setters
 * that each look up one child view by id on every call and write a value into it. Most setters
 * replace the text even when given null, but the distance setter substitutes an empty string, the
 * working-hours setter hides its view, and the text-color setter leaves the current color
 * unchanged.
 */
package com.tormelia.box.app.features.dropoffspots

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.tormelia.box.app.R
import com.tormelia.box.app.data.api.services.lpvillageservice.WeeklyOpeningTimes
import java.util.Date

class DropOffSpotCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {
    init {
       // Attaches the layout's children to this LinearLayout, which the findViewById calls in
       // every setter depend on.
       inflate(context, R.layout.cell_drop_off_spot, this)
    }

    fun setShopName(value: CharSequence?){
        findViewById<TextView>(R.id.tvShopTitle).text = value
    }

    fun setCarrierName(value: CharSequence?){
        findViewById<TextView>(R.id.tvCarrier).text = value
    }

    fun setStreetName(value: CharSequence?){
        findViewById<TextView>(R.id.tvAddress).text = value
    }

    fun setDistance(value: CharSequence?){
        // A non-null value gets a "・" prefix, so "350 m" is shown as "・350 m", while null shows an
        // empty string.
        value?.let {
            findViewById<TextView>(R.id.tvDistance).text = "・$value"
        }?:run {
            findViewById<TextView>(R.id.tvDistance).text = ""
        }
    }

    fun setWorkingHours(value: CharSequence?) {
        val tvWorkingHours = findViewById<TextView>(R.id.tvWorkingHours)
        // Null or blank hides the view; a later non-blank value makes it visible again.
        if(value.isNullOrBlank()){
            tvWorkingHours.visibility = View.GONE
        } else {
            tvWorkingHours.visibility = View.VISIBLE
            tvWorkingHours.text = value
        }
    }

    fun setWorkingHoursTextColor(value: Int?) {
        // Null keeps whatever color is already set instead of resetting it.
        value?.let {
            findViewById<TextView>(R.id.tvWorkingHours).setTextColor(value)
        }
    }

    fun setNavigationButtonClickListener(clickListener: OnClickListener?){
        // Passing null removes any listener set earlier.
        findViewById<AppCompatImageView>(R.id.ivButtonIcon).setOnClickListener(clickListener)
    }

    fun setIdOnDebugMode(value: CharSequence?){
    }

    companion object {
        fun setupWorkingTimeString(weeklyOpeningTimes: WeeklyOpeningTimes): String {
            return Date().toString()
        }
    }

}
