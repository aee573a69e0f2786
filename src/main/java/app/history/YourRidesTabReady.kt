package app.history

/**
 * Callback that reports tab 2 to the view model as finished loading.
 */
class YourRidesTabReady(
    private val viewModel: RideHistoryViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.markTabLoaded(2)
    }
}
