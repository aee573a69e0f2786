package app.booking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The sheet moved to another destination: the screen is set up again from the current booking.
 * The completion is the launching coroutine's, which the launch supplies itself.
 */
class SetupUiCoroutine(
    private val viewModel: BookingViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setupUiBasedOnCurrentBookingState()
    }
}
