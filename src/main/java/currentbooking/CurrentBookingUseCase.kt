package currentbooking

/**
 * Reads and updates the current booking.
 */
class CurrentBookingUseCase(
    private val currentBookingRepository: CurrentBookingRepository,
)
