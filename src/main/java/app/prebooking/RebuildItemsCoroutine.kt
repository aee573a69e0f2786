/*
 * Rebuilds the edit screen's items from a given booking state, as a coroutine body.
 */
package app.prebooking

import booking.BookingState
import kotlinx.coroutines.CoroutineScope

internal class RebuildItemsCoroutine(
    private val viewModel: EditPrebookingViewModel,
    private val booking: BookingState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.buildItems(booking)
    }
}
