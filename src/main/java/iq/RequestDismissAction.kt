/*
 * Delegates to requestDismiss, which calls the view model's onDismiss callback.
 */
package iq

internal class RequestDismissAction(
    private val viewModel: EditFavouriteViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.requestDismiss()
    }
}
