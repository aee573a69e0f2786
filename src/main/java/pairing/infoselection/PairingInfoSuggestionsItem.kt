/*
 * Holds one row's display state for the suggestions list; every field is nullable with a null
 * default, and onClick takes the row index.
 */
package pairing.infoselection

import rr.DriverVehicleInfo

internal data class PairingInfoSuggestionsItem(
    val bookingReferenceId: String? = null,
    val vehicleTitle: CharSequence? = null,
    val driverVehicleInfo: DriverVehicleInfo? = null,
    val isConfirmingPairing: Boolean? = null,
    val isClickable: Boolean? = null,
    val onClick: ((Int) -> Unit)? = null,
)
