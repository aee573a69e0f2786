/*
 * Builds a click handler that reports one fixed vehicle class to the edit view model.
 */
package app.prebooking

/**
 * The handler ignores the string it is called with and always passes value.
 */
internal fun EditPrebookingViewModel.vehicleClassClickAction(value: String): (String) -> Unit = {
    onVehicleClassClicked(value)
}
