package driverrating

import booking.BookingRepository

/**
 * Rates the driver of a booking.
 */
class DriverRatingUseCase(
    private val bookingRepository: BookingRepository,
)
