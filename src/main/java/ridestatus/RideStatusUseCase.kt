package ridestatus

import booking.BookingRepository
import currentbooking.CurrentBookingUseCase

/**
 * Gives the status of the ride.
 */
class RideStatusUseCase(
    private val bookingRepository: BookingRepository,
    private val currentBookingUseCase: CurrentBookingUseCase,
)
