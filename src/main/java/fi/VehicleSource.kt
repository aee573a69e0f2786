package fi

import hg.VehicleResult

/** The vehicles for the booking being edited. */
interface VehicleSource {

    suspend fun fetchVehicles(): VehicleResult
}
