/*
 * Shows one shipment as a card inside a MotionLayout. setShipment passes the shipment to a series
 * of private setters that fill in the direction icon and label, the counterpart's name, the
 * localized status text and the carrier logo. Child views are found by id, some through lazy
 * properties that keep the first lookup. So setShipment should only be called after the card's
 * layout has been inflated into this view. A return shipment switches both the direction visuals
 * and whose name appears on the card.
 */
package com.tormelia.box.app.ui.common.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout

import com.tormelia.box.app.R
import com.tormelia.box.app.common.utils.LocalizationUtils
import com.tormelia.box.app.data.models.CarrierCode
import com.tormelia.box.app.data.models.Shipment
import com.tormelia.box.app.databinding.CustomViewShipmentCardBinding
import com.tormelia.box.app.features.shipmentdetails.utils.CarrierResolver

class ShipmentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until onFinishInflate inflates the card layout and attaches it to this view.
     */
    private var binding: CustomViewShipmentCardBinding? = null

    /**
     * Looked up on first access and then kept, so it must not be read before the layout exists.
     */
    private val tvShipmentSender: TextView by lazy {
        findViewById(R.id.tv_shipment_sender)
    }

    private val tvDeliveryStatus: TextView by lazy {
        findViewById(R.id.tvDeliveryStatus)
    }

    private val ivShipmentCarrierLogo: ImageView by lazy {
        findViewById(R.id.iv_carrier)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = CustomViewShipmentCardBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }

    /**
     * Each setter reads only the shipment passed in, so the setters do not depend on each other's
     * results.
     */
    fun setShipment(shipment: Shipment) = shipment.run {
        setDirectionIcon(shipment)
        setName(shipment)
        setDeliveryStateText(shipment)
        setDeliveryStateIndicatorColor(shipment)
        setCarrierLogo(shipment)
        setEstimatedDeliveryTime(shipment)
        setDeliveryProgressIndicators(shipment)
    }

    /**
     * These views are looked up on every call instead of being cached. A return gets the return
     * icon and the "returning to" label, and every other shipment gets the receive arrow and the
     * "receiving from" label.
     */
    private fun setDirectionIcon(shipment: Shipment) {
        val tvShipmentDirection: TextView = findViewById(R.id.tv_shipment_direction)
        val ivShipmentIcon: ImageView = findViewById(R.id.iv_shipment_direction_type)
        if (shipment.isReturnShipment()) {
            ivShipmentIcon.setImageResource(R.drawable.ic_return_dark)
            tvShipmentDirection.setText(R.string.label_shipment_returning_to)
        } else {
            tvShipmentDirection.setText(R.string.label_shipment_receiving_from)
            ivShipmentIcon.setImageResource(R.drawable.ic_shipment_receive_arrow)
        }
    }

    /**
     * A return shows the recipient's full name and any other shipment shows the sender's, matching
     * the direction label set above.
     */
    private fun setName(shipment: Shipment) {
        when (shipment.isReturnShipment()) {
            true -> tvShipmentSender.text = shipment.recipient.address.fullName()
            false -> tvShipmentSender.text = shipment.sender.address.fullName()
        }
    }

    private fun setDeliveryStateText(shipment: Shipment) {
        // The localized wording comes entirely from LocalizationUtils, which is given the whole
        // shipment and this view's context.
        tvDeliveryStatus.text = LocalizationUtils.contractStateToLocalizedString(shipment, context)
    }

    private fun setDeliveryStateIndicatorColor(shipment: Shipment) {

    }

    private fun setCarrierLogo(shipment: Shipment) {
        // A shipment with no carrier falls back to CarrierCode.INVALID, so the resolver still
        // receives a code and the logo is replaced on every bind.
        val carrierCode = shipment.carrier?.carrierCode ?: CarrierCode.INVALID
        ivShipmentCarrierLogo.setImageResource(CarrierResolver.getCarrierIconResId(carrierCode))
    }

    private fun setEstimatedDeliveryTime(shipment: Shipment) {

    }

    private fun setDeliveryProgressIndicators(shipment: Shipment) {

    }

}
