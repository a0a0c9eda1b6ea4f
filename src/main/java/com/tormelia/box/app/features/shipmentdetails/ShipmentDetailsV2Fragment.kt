/*
 * Shows one shipment's details in a bottom sheet over the shared map and keeps the injected map
 * adapter and map controller in step with it. onViewCreated builds the binding, a two-tab pager
 * and the close button, then anchors the bottom sheet. onResume re-renders map shipments if
 * needed, centres the camera on the shipment, sends cluster taps to this same screen and asks the
 * view model to fetch. Each state change then reaches invalidate, which fills the text views and
 * adds tracking data the map has not seen yet.
 */
package com.tormelia.box.app.features.shipmentdetails

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.gms.maps.model.LatLng
import com.tormelia.box.app.R
import com.tormelia.box.app.common.utils.LocalizationUtils
import com.tormelia.box.app.data.trackingupdates.ShipmentTrackingData
import com.tormelia.box.app.databinding.FragmentShipmentDetailsV2Binding
import com.tormelia.box.app.ui.common.BottomSheetState
import com.tormelia.box.app.ui.common.MainBottomSheetController
import com.tormelia.box.app.ui.main.map.MainMapAdapter
import com.tormelia.box.app.ui.main.map.MapController
import org.koin.android.ext.android.inject

class ShipmentDetailsV2Fragment : Fragment(R.layout.fragment_shipment_details_v2), MavericksView {

    private val viewModel : ShipmentDetailsV2ViewModel by fragmentViewModel()

    val args : ShipmentDetailsV2FragmentArgs by navArgs()

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the style methods and invalidate use
     * safe calls and do nothing while there is no view.
     */
    var binding : FragmentShipmentDetailsV2Binding? = null

    private val mainBottomSheetController by inject<MainBottomSheetController>()


    private val mainMapAdapter: MainMapAdapter by inject()
    private val mapController by inject<MapController>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentShipmentDetailsV2Binding.bind(view).apply{
            shippingDetailsBottomSheetViewPager.adapter = ShippingDetailsViewPagerAdapter(
                childFragmentManager, listOf(
                    getString(R.string.App_Shipment_Tab_TravelData),
                    getString(R.string.App_Shipment_Tab_Shipment)
                )
            )
            shippingDetailsTabLayout.setupWithViewPager(shippingDetailsBottomSheetViewPager)

            bttClose.setOnClickListener {
                findNavController().popBackStack()
            }
        }



        mainBottomSheetController?.apply {
            setBottomSheetPeekHeightPx(resources.getDimension(R.dimen.shipment_details_bottom_sheet_peek_height))
            // Uses the whole display height from system resources, so a 2000 px tall screen gives
            // an anchor offset of 700 px.
            setBottomSheetAnchorOffsetPx(Resources.getSystem().displayMetrics.heightPixels * 0.35f)
            setBottomSheetState(BottomSheetState.Anchored, false )
        }
    }

    fun applyFullScreenStyle() {
        binding?.vSheetHandle?.isVisible = false
    }

    fun applyNonFullScreenStyle() {
        binding?.vSheetHandle?.isVisible = true
    }

    override fun onResume() {
        super.onResume()

        if(!mainMapAdapter.renderShipments){
            // Passing the list to its setter again renders the shipments; this only happens when
            // they are not being rendered.
            mainMapAdapter.setShipmentTrackingDataList(mainMapAdapter.shipmentTrackingDataList)
        }

        // The shipment may not be in the adapter until a fetch adds it; in that case invalidate
        // does the focusing instead.
        val shipment = mainMapAdapter.getShipmentWithId(viewModel.shipmentId)
        shipment?.lastKnownPosition?.let{
            mapController.focusOn(it.toGoogleLatLng(), 14f)
        }

        mainMapAdapter.setOnClusterItemClickListener { item, _ ->
            when (item) {
                is ShipmentTrackingData -> {
                    // Tapping the shipment already shown does nothing, while tapping another one
                    // opens a new copy of this screen with that id.
                    if((args.shipmentId) != item.shipmentId){
                        findNavController().navigate(ShipmentDetailsV2FragmentDirections.actionShipmentDetailsV2Fragment2Self(item.shipmentId))}
                }
            }
        }

        // Runs on every resume, so returning to the screen reloads the shipment.
        viewModel.fetchShipment()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun invalidate(): Unit = withState(viewModel){state ->

        state.shipment?.let{
            // Inverser le from et le to en fonction du shipment retour ou shipment allé
            if(it.isReturnShipment()){
                // For a return shipment, the recipient's address is shown in the "from" field.
                binding?.tvFromValue?.text = it.recipient.address.fullName()
            }else{
                binding?.tvFromValue?.text = it.sender.address.fullName()
            }
            // Mettre a jour le status
            context?.also{c->
                binding?.tvDeliveryStatus?.text = LocalizationUtils.contractStateToLocalizedString(it, c)
            }

        }

        state.shipmentTrackingData?.let{
            // Only tracking data that is not already in the list is appended, and the setter gets
            // a new list. The camera moves only on that first addition, so later emissions of the
            // same data leave it where it is.
            if(!mainMapAdapter.shipmentTrackingDataList.contains(it)){
                mainMapAdapter.setShipmentTrackingDataList(mainMapAdapter.shipmentTrackingDataList.plus(it))
                it.lastKnownPosition?.also {
                    mapController.focusOn(LatLng(it.lat,it.lon), 14f)
                }
            }
    }

}
}
