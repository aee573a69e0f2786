/*
 * Recomputes the fare estimate through updateFareEstimate on the view model.
 */
package app.prebooking

internal suspend fun EditPrebookingViewModel.removeViaFinal() {
    updateFareEstimate()
}
