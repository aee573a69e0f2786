package app.prebooking

import booking.BookingState
import kotlinx.coroutines.CoroutineScope

/** Sends the booking without the removed stop, and rebuilds the rows from it. */
internal class BookingUpdateJob(
    private val viewModel: EditPrebookingViewModel,
    private val booking: BookingState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.removeVia(booking)
    }
}

/** Refreshes the fare once a stop was removed. */
internal class ViewModelRefreshJob(
    private val viewModel: EditPrebookingViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.removeViaFinal()
    }
}
