/*
 * Holds an image URL, a name and a vehicle description; each is optional and defaults to null.
 */
package app.pairing.codevalidation

import com.belronex.passengerapp.presentation.base.PropertyViewModel

data class CodeValidationDriverInfoViewModel(
    val driverImageUrl: String? = null,
    val driverName: PropertyViewModel<String>? = null,
    val vehicleDescription: PropertyViewModel<String>? = null,
)
