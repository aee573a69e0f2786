package bookingsinprogress

import booking.BookingRepository

/**
 * Fetches the bookings that are in progress.
 */
class FetchBookingsInProgressUseCase(
    private val bookingRepository: BookingRepository,
)
