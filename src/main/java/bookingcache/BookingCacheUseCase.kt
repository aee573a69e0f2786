package bookingcache

import booking.BookingRepository

/**
 * Reads and writes the cached booking.
 */
class BookingCacheUseCase(
    private val bookingRepository: BookingRepository,
    private val bookingCache: BookingCache,
)
