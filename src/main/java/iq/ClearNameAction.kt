/*
 * Callable that clears the edited name through the view model's updateName.
 */
package iq

internal class ClearNameAction(
    private val viewModel: EditFavouriteViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.updateName(text = "")
    }
}
