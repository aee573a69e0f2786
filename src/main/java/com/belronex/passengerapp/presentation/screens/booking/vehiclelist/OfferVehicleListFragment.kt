/*
 * Supplies the vehicle list with offers taken from navigation arguments. It hands them to the view
 * model when the base class calls initViewModel.
 */
package com.belronex.passengerapp.presentation.screens.booking.vehiclelist

import androidx.navigation.fragment.navArgs
import offerlist.BaseVehicleListFragment
import offerlist.OfferVehicleListFragmentArgs
import offerlist.OfferVehicleListViewModel

class OfferVehicleListFragment :
    BaseVehicleListFragment<OfferVehicleListViewModel>(OfferVehicleListViewModel::class.java) {

    override fun initViewModel() {
        // navArgs reads the fragment's arguments bundle lazily, on first access.
        val args: OfferVehicleListFragmentArgs by navArgs()
        viewModel.setOffers(args.offerVehicles)
    }

}
