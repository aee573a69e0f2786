/*
 * Callable object that forwards each invocation to the view model's requestDismiss.
 */
package app.prebooking

class DismissRequestRef(
    private val viewModel: EditPrebookingViewModel
) : () -> Unit {

    override fun invoke() {
        this.viewModel.requestDismiss()
    }
}
