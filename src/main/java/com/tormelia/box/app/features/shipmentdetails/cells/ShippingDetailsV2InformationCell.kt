/*
 * Renders a shipment's general information for an Epoxy list: carrier name and icon, sent date, a
 * shortened shipment id, and sender and recipient addresses. Each setter looks up its view by id
 * on every call. setShipmentId stores the full id. Tapping either the id text or the copy icon
 * puts that stored id, not the shortened text, on the clipboard.
 */
package com.tormelia.box.app.features.shipmentdetails.cells

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.tormelia.box.app.R
import com.tormelia.box.app.common.utils.DateUtility
import com.tormelia.box.app.common.utils.copyToClipBoard
import com.tormelia.box.app.features.shipmentdetails.utils.ShipmentIdFormatter

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ShippingDetailsV2InformationCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the full id for copying. Only setShipmentId sets it.
     */
    private lateinit var shipmentId: String

    init {
        inflate(context, R.layout.cell_shipment_details_v2_information, this)
        // Both listeners read shipmentId when tapped, not now, so they copy whichever id was bound
        // last.
        findViewById<TextView>(R.id.tvShipmentId).setOnClickListener { copyShipmentId() }
        findViewById<ImageView>(R.id.ivCopy).setOnClickListener { copyShipmentId() }
    }

    private fun copyShipmentId() {
        // An empty id is skipped, so nothing goes to the clipboard.
        if (shipmentId.isNotEmpty()) {
            copyToClipBoard(
                context,
                context.getString(R.string.App_Shipment_ShipmentDetail_General_InformationCell_Copy),
                "label",
                shipmentId
            )
        }
    }

    @ModelProp
    fun setCarrierName(value: CharSequence) {
        findViewById<TextView>(R.id.tvCarrierValue).text = value
    }

    @ModelProp
    fun setCarrierDrawableResId(@DrawableRes resId: Int) {
        findViewById<ImageView>(R.id.ivCarrierIcon).setImageResource(resId)
    }

    @ModelProp
    fun setSentDate(value: Long?) {
        val tvSentOnDate = findViewById<TextView>(R.id.tvSentOnDate)
        // A missing timestamp shows the App_Value_Unknown string instead of a formatted date.
        if (value == null) {
            tvSentOnDate.text = context.getString(R.string.App_Value_Unknown)
        } else {
            tvSentOnDate.text = DateUtility.timestampToDateString(value, context)
        }
    }

    @ModelProp
    fun setShipmentId(value: String) {
        shipmentId = value
        // ShipmentIdFormatter shortens only the displayed text, while the field above keeps the
        // full value.
        findViewById<TextView>(R.id.tvShipmentId).text = ShipmentIdFormatter.formatTruncated(value)
    }

    @ModelProp
    fun setSenderName(value: CharSequence) {
        findViewById<TextView>(R.id.tvSenderName).text = value
    }

    @ModelProp
    fun setSenderStreet(value: CharSequence) {
        findViewById<TextView>(R.id.tvSenderStreet).text = value
    }

    @ModelProp
    fun setSenderZipAndCity(value: CharSequence) {
        findViewById<TextView>(R.id.tvSenderZipAndCity).text = value
    }

    @ModelProp
    fun setRecipientName(value: CharSequence) {
        findViewById<TextView>(R.id.tvRecipientName).text = value
    }

    @ModelProp
    fun setRecipientStreet(value: CharSequence) {
        findViewById<TextView>(R.id.tvRecipientStreet).text = value
    }

    @ModelProp
    fun setRecipientZipAndCity(value: CharSequence) {
        findViewById<TextView>(R.id.tvRecipientZipAndCity).text = value
    }
}
