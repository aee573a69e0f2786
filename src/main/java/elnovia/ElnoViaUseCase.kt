package elnovia

import booking.BookingRepository
import currentbooking.CurrentBookingUseCase

/**
 * Follows the ride in progress.
 */
class ElnoViaUseCase(
    private val bookingRepository: BookingRepository,
    private val currentBookingUseCase: CurrentBookingUseCase,
)
