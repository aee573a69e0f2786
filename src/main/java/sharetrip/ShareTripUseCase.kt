package sharetrip

import booking.BookingRepository
import provider.ContextProvider

/**
 * Shares the trip of a booking with others.
 */
class ShareTripUseCase(
    private val bookingRepository: BookingRepository,
    private val contextProvider: ContextProvider,
)
