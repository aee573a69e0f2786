/*
 * Forwards a callback invocation to the view model's dismiss request.
 */
package app.prebooking

internal class RequestDismissRef(
    private val viewModel: EditPrebookingViewModel
) : Function0<Unit> {
    override fun invoke(): Unit = viewModel.requestDismiss()
}
