package hg

import wd.Fleet

/** The vehicles that can serve the booking, or a failure. */
sealed class VehicleResult {

    data class Loaded(val data: Vehicles) : VehicleResult()

    object Failed : VehicleResult()
}

data class Vehicles(val fleets: List<Fleet>)
