/*
 * Turns off the save button's loading flag, posting null if no state is set.
 */
package app.prebooking

internal fun EditPrebookingViewModel.clearLoadingStateOnError() {
    saveButtonState.postValue(saveButtonState.value?.copy(isLoading = false))
}
