/*
 * Forwards a click to the view model's requestDismiss, which runs its onDismiss callback.
 */
package caltarix

class DismissRequestFunction(private val viewModel: CaltaRixViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.requestDismiss()
    }
}
