/*
 * Vehicle list fragment bound to VehicleListViewModel. Its setupViewModel hook hands the vehicles
 * from the navigation arguments to the view model.
 */
package com.belronex.passengerapp.presentation.history.presentation.historyconfirmation

import androidx.navigation.fragment.navArgs
import app.history.hilt.HiltVehicleListFragment
import com.belronex.passengerapp.presentation.base.getViewModel
import prebooking.VehicleListArguments
import prebooking.VehicleListViewModel

class HistoryEditPrebookingVehicleListFragment : HiltVehicleListFragment<VehicleListViewModel>(
    VehicleListViewModel::class.java
) {
    override fun setupViewModel() {
        // navArgs is lazy, so the arguments bundle is only parsed when arguments.vehicles is read
        // below.
        val arguments by navArgs<VehicleListArguments>()
        with(getViewModel()) {
            loadVehicles(arguments.vehicles)
        }
    }
}
