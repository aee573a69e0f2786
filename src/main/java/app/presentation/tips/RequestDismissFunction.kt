/*
 * A callable object that only forwards to the view model's dismiss request.
 */
package app.presentation.tips

class RequestDismissFunction(private val viewModel: SetDefaultTipMenuViewModel) {

    operator fun invoke() = viewModel.requestDismiss()
}
