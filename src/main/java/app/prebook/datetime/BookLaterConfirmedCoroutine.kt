/*
 * Saves the view model's currently selected date through its saveDate.
 */
package app.prebook.datetime

internal class BookLaterConfirmedCoroutine(
  private val viewModel: DateViewModel
) {

  suspend operator fun invoke() {
    viewModel.saveDate(viewModel.selectedDate)
  }

}
