/*
 * Empties the destination field, then re-evaluates whether saving is allowed.
 */
package caltarix

class ClearDestinationAction(private val viewModel: CaltaRixViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.setDestination("")
        viewModel.updateSaveState()
    }
}
