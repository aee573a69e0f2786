package app.booking

/**
 * Runs in the view model's scope once the map is ready: the screen is set up from the current
 * booking, which draws it on the map.
 */
class MapReadyCoroutine(
    private val viewModel: BookingViewModel,
) {

    suspend operator fun invoke() {
        viewModel.setupUiBasedOnCurrentBookingState()
    }
}
