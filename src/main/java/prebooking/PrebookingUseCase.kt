package prebooking

import booking.BookingRepository

/**
 * Makes prebookings.
 */
class PrebookingUseCase(
    private val bookingRepository: BookingRepository,
)
