package app.prebooking

/**
 * Clears only the loading flag; posts null while confirmHintState has no value.
 */
internal fun EditPrebookingViewModel.clearLoadingStateOnError() {
    confirmHintState.postValue(confirmHintState.value?.copy(isLoading = false))
}
