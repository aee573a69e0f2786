package app.booking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The location services are off: the locate-me action opens the location settings. The completion
 * is the launching coroutine's, which the launch supplies itself.
 */
class LocationDisabledActionCoroutine(
    private val viewModel: BookingViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.openLocationSettings()
    }
}
