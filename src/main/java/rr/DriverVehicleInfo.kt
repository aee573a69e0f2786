package rr

import com.belronex.passengerapp.presentation.base.PropertyViewModel

/**
 * The vehicle and driver lines of a pairing suggestion, each with whether it has a value to show.
 */
data class DriverVehicleInfo(
    val vehicleRegLabel: PropertyViewModel<String>? = null,
    val vehicleColorTypeLabel: PropertyViewModel<String>? = null,
    val vehicleClassLabel: PropertyViewModel<String>? = null,
    val vehicleFleetNumberLabel: PropertyViewModel<String>? = null,
)
