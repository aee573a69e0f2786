package bookingobserver

import booking.BookingRepository

/**
 * Follows the changes of a booking.
 */
class BookingObserver(
    private val bookingRepository: BookingRepository,
)
