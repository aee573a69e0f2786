/*
 * Suspending callable that runs the view model's applyFlightInfo when invoked.
 */
package app.prebooking

class FlightInfoUpdateContinuation(private val viewModel: EditPrebookingViewModel) {
    suspend operator fun invoke() {
        viewModel.applyFlightInfo()
    }
}
