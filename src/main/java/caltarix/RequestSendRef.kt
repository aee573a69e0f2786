package caltarix

/** The save button of the flight tracker: sends the flight status request. */
class RequestSendRef(private val viewModel: CaltaRixViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.requestFlightStatus()
    }
}
