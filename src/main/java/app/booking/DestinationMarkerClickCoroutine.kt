package app.booking

import common.Event
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The destination marker was tapped: the screen is asked to edit the destination, as the marker's
 * own click does. The completion is the launching coroutine's, which the launch supplies itself.
 */
class DestinationMarkerClickCoroutine(
    private val viewModel: BookingViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.editDestinationEvents.postValue(Event(BookingScreenEvent.EditDestination))
    }
}
