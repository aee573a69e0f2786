package pickuptime

import booking.BookingRepository

/**
 * Gives the pickup time of the booking.
 */
class PickupTimeUseCase(
    private val bookingRepository: BookingRepository,
)
