/*
 * Shows the vehicle list from VehicleListBaseFragment for an edited prebooking, loading it by
 * passing the fleet id from the navigation arguments to the view model.
 */
package com.belronex.passengerapp.presentation.screens.booking.prebooking

import androidx.navigation.fragment.navArgs
import app.prebooking.EditPrebookingConfirmationVehicleListArgs
import app.prebooking.PrebookingVehicleListViewModel
import app.vehiclelist.VehicleListBaseFragment

class EditPrebookingConfirmationVehicleListFragment :
    VehicleListBaseFragment<PrebookingVehicleListViewModel>(PrebookingVehicleListViewModel::class.java) {

    override fun loadVehicles() {
        // The args delegate is local, so the arguments are read again on each loadVehicles call.
        val args: EditPrebookingConfirmationVehicleListArgs by navArgs()
        viewModel.setFleetId(args.fleetId)
    }
}
