/*
 * Clears the saved date by passing null to saveDate.
 */
package app.prebook.datetime

internal class ResetTimeCoroutine(
  private val viewModel: DateViewModel
) {

  suspend operator fun invoke() {
    viewModel.saveDate(null)
  }

}
