package app.booking

import events.Event
import kotlinx.coroutines.CoroutineScope

class InitialLoadCoroutine(
    private val viewModel: BookingViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The position loads first because the camera update is built from lastKnownPosition.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadLastKnownPosition()
        viewModel.cameraUpdates.postValue(Event(viewModel.buildCameraUpdate(viewModel.lastKnownPosition)))
    }
}
