/*
 * Tells the history view model that tab 1 has finished loading.
 */
package app.history

class ActiveRidesTabReady(
    private val viewModel: RideHistoryViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.markTabLoaded(1)
    }
}
