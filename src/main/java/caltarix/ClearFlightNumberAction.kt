/*
 * Empties the flight number field, then re-evaluates whether saving is allowed.
 */
package caltarix

class ClearFlightNumberAction(private val viewModel: CaltaRixViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.setFlightNumber("")
        viewModel.updateSaveState()
    }
}
