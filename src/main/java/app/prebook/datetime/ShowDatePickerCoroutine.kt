/*
 * Runs the date picker, then stores and displays its result.
 */
package app.prebook.datetime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.FetchResult

internal class ShowDatePickerCoroutine(
  private val viewModel: DateViewModel
) {

  suspend operator fun invoke() {
    // The picker and the current date are read before the start date is loaded.
    val pickDate = viewModel.pickDate
    val currentDate = viewModel.selectedDate
    // InitialDateCoroutine computes the start date on the IO dispatcher before the picker opens.
    val initialDate = withContext(Dispatchers.IO) { InitialDateCoroutine(viewModel)() }
    // A failed pick leaves both the selection and the shown text unchanged.
    when (val result = pickDate(currentDate, initialDate)) {
      is FetchResult.Failure -> Unit
      is FetchResult.Success -> {
        viewModel.selectedDate = result.value
        // A successful null pick clears the shown date to an empty string.
        viewModel.dateText.postValue(viewModel.selectedDate?.let { viewModel.dateFormatter.format(it) } ?: "")
      }
    }
  }

}
