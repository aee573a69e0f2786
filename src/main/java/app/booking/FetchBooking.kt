package app.booking

import app.result.FetchResult
import app.tip.TipPostTripViewModel
import booking.BookingState
import bookingapi.toRequestError
import network.ApiResult

/**
 * Loads the booking the post-trip tip is for (the view model's bookingId) from the backend.
 */
suspend fun TipPostTripViewModel.fetchBooking(): FetchResult<BookingState> {
    val id = bookingId ?: return FetchResult.Failure()
    return when (val result = bookingClient.execute { bookingClient.api.getBooking(id) }) {
        is ApiResult.Success -> result.value?.let { FetchResult.Success(it.toBookingState()) } ?: FetchResult.Failure()
        is ApiResult.Failure -> FetchResult.Failure(result.throwable.toRequestError())
    }
}
