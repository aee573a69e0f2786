package mapmodel

import geo.Coordinates
import vm.VehicleType

/** The assigned vehicle, turned to its bearing when it moved. */
data class VehicleMarker(
    val coordinates: Coordinates?,
    val bearing: Float?,
    val vehicleType: VehicleType?,
)
