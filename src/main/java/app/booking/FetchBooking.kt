package app.booking

import app.result.FetchResult
import app.tip.TipPostTripViewModel
import booking.BookingState

/**
 * Loads the booking the post-trip tip is for (the view model's bookingId).
 */
suspend fun TipPostTripViewModel.fetchBooking(): FetchResult<BookingState> =
    TODO("needs the booking API of the backend")
