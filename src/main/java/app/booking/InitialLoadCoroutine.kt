package app.booking

import events.Event
import kotlinx.coroutines.CoroutineScope

class InitialLoadCoroutine(
    private val viewModel: BookingViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The position loads first because the marker event is built from lastKnownPosition.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadLastKnownPosition()
        viewModel.addressSearchEvents.postValue(Event(viewModel.buildMarkerLocation(viewModel.lastKnownPosition)))
    }
}
