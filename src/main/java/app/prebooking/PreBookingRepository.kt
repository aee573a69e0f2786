package app.prebooking

import com.belronex.core.domain.model.booking.BookingFetchResult

/** The prebooking being edited, as the server has it. */
interface PreBookingRepository {

    suspend fun fetchPreBooking(): BookingFetchResult
}
