package app.pairing.codevalidation

import com.belronex.passengerapp.presentation.base.PropertyState

/**
 * Every field defaults to null, so the class can be built without any driver details.
 */
data class CodeValidationDriverInfoViewModel(
    val driverImageUrl: String? = null,
    val driverName: PropertyState<String>? = null,
    val vehicleDescription: PropertyState<String>? = null,
)
