/*
 * Runs the time picker, seeded with the current selection, then stores and displays its result.
 */
package app.prebook.datetime

import result.FetchResult

internal class ShowTimePickerCoroutine(
    private val viewModel: DateViewModel
) {

    suspend operator fun invoke() {
        when (val result = viewModel.pickTime(viewModel.selectedDate)) {
            is FetchResult.Failure -> Unit
            is FetchResult.Success -> {
                viewModel.selectedDate = result.value
                // A null pick posts empty text, and a failure changes nothing.
                viewModel.timeText.postValue(viewModel.selectedDate?.let { viewModel.timeFormatter.format(it) } ?: "")
            }
        }
    }

}
