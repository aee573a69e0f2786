package app.booking

import common.Event
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The pickup marker was tapped: the screen is asked to edit the pickup, as the marker's own click
 * does. The completion is the launching coroutine's, which the launch supplies itself.
 */
class PickupMarkerClickCoroutine(
    private val viewModel: BookingViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.editPickupEvents.postValue(Event(BookingScreenEvent.EditPickup))
    }
}
