package flightinfo

import booking.BookingRepository

/**
 * Keeps the flight info of the booking.
 */
class FlightInfoUseCase(
    private val bookingRepository: BookingRepository,
)
