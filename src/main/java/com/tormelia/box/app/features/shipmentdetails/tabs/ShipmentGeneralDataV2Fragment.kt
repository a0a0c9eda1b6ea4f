/*
 * Shows a shipment's general data as one Epoxy cell, built from the state of a view model owned by
 * the parent fragment. The controller reads a state snapshot and fills the cell with the carrier,
 * date, id, and sender and recipient address lines. Where any part of the shipment is null, it
 * falls back to placeholders. onViewCreated sets the list's spacing, and onResume calls invalidate
 * again.
 */
package com.tormelia.box.app.features.shipmentdetails.tabs

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.tormelia.box.app.R
import com.tormelia.box.app.features.shipmentdetails.ShipmentDetailsV2ViewModel
import com.tormelia.box.app.features.shipmentdetails.cells.ShippingDetailsV2InformationCellModel_
import com.tormelia.box.app.features.shipmentdetails.utils.CarrierResolver
import com.tormelia.box.app.ui.lparchitecture.BackgroundThreadEpoxyController
import com.tormelia.box.app.ui.lparchitecture.LPBaseEpoxyFragment
import com.tormelia.box.app.ui.lparchitecture.margin

class ShipmentGeneralDataV2Fragment :
    LPBaseEpoxyFragment(),
    MavericksView {

    /**
     * Resolved from the parent fragment, so this tab reads the same shipment state the parent
     * holds.
     */
    val viewModel: ShipmentDetailsV2ViewModel by parentFragmentViewModel()

    override val epoxyController = BackgroundThreadEpoxyController {
        withState(viewModel) { state ->

            add(ShippingDetailsV2InformationCellModel_().apply {
                // A constant id lets Epoxy match this single cell across rebuilds.
                id("shipment information")

                // A null shipment, carrier or carrierCode goes to the run branch, because also
                // returns its non-null receiver and skips run only when the code exists.
                state.shipment?.carrier?.carrierCode?.also { carrierCode ->
                    carrierName(carrierCode.carrierDisplayName)
                    carrierDrawableResId(CarrierResolver.getCarrierIconResId(carrierCode))
                } ?: run {
                    carrierName("No Carrier")
                    carrierDrawableResId(R.drawable.ic_carrier_invalid)
                }
                sentDate(state.shipment?.createdAt)
                // Without a shipment the id is empty, while the address fields below fall back to
                // the localized unknown string.
                shipmentId(state.shipment?.id ?: "")
                senderName(state.shipment?.sender?.address?.fullName() ?: getString(R.string.App_Value_Unknown))
                senderStreet(state.shipment?.sender?.address?.line() ?: getString(R.string.App_Value_Unknown))
                senderZipAndCity(state.shipment?.sender?.address?.cityAndCode() ?: getString(R.string.App_Value_Unknown))
                recipientName(state.shipment?.recipient?.address?.fullName() ?: getString(R.string.App_Value_Unknown))
                recipientStreet(state.shipment?.recipient?.address?.line() ?: getString(R.string.App_Value_Unknown))
                recipientZipAndCity(state.shipment?.recipient?.address?.cityAndCode() ?: getString(R.string.App_Value_Unknown))
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vMargin = requireContext().resources.getDimension(R.dimen.margin16).toInt()
        val bottomBar = requireContext().resources.getDimension(R.dimen.navigation_bottom_bar).toInt()
        // A bottom margin equal to the bottom bar height keeps the last cell out from under that
        // bar.
        epoxyRecyclerView.margin(
            bottom = bottomBar
        )
        epoxyRecyclerView.setPadding(0, vMargin, 0, 0)
        // With clipToPadding off, the top padding only offsets the first cell, and items scroll
        // through that area instead of being cut off.
        epoxyRecyclerView.clipToPadding = false
    }

    override fun onResume() {
        super.onResume()
        // Calls invalidate on every resume, not only on state changes.
        invalidate()
    }
}
