/*
 * Builds a click handler that ignores its argument and passes the captured value to
 * onVehicleClassClicked.
 */
package app.prebooking

internal fun EditPrebookingViewModel.defaultVehicleClassClickAction(value: String): (String) -> Unit = {
    onVehicleClassClicked(value)
}
