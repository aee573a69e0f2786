package bookingdraft

import booking.BookingRepository

/**
 * Keeps the booking being drafted.
 */
class BookingDraftUseCase(
    private val bookingRepository: BookingRepository,
)
