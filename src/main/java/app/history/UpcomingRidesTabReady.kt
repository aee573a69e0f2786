package app.history

/**
 * Callback that reports tab 0 to the view model as finished loading.
 */
class UpcomingRidesTabReady(
    private val viewModel: RideHistoryViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.markTabLoaded(0)
    }
}
