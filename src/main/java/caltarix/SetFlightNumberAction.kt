/*
 * Stores a typed flight number in uppercase, ignoring the second argument, then refreshes the save
 * button's enabled state.
 */
package caltarix

class SetFlightNumberAction(private val viewModel: CaltaRixViewModel) : (String, Any?) -> Unit {
    override fun invoke(value: String, unused: Any?) {
        viewModel.setFlightNumber(value)
        viewModel.updateSaveState()
    }
}
