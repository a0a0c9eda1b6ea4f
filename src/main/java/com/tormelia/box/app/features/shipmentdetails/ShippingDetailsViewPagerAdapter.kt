/*
 * Supplies the pages of the shipment details pager: travel data at position 0, general data at
 * position 1, each titled from the given label list.
 */
package com.tormelia.box.app.features.shipmentdetails

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.tormelia.box.app.features.shipmentdetails.tabs.ShipmentGeneralDataV2Fragment
import com.tormelia.box.app.features.shipmentdetails.tabs.ShipmentTravelDataV2Fragment

/**
 * With this behaviour only the visible page is resumed, and the other pages go no further than
 * started.
 */
class ShippingDetailsViewPagerAdapter(fragmentManager: FragmentManager, val tabLabels: List<String>) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> ShipmentTravelDataV2Fragment()
            1 -> ShipmentGeneralDataV2Fragment()
            else -> Fragment()
        }
    }

    /**
     * tabLabels needs at least two entries, or asking for the second title throws an index error.
     */
    override fun getPageTitle(position: Int): CharSequence = tabLabels[position]

    /**
     * Fixed at two, so the pager never asks getItem for the blank Fragment branch.
     */
    override fun getCount() = 2
}
