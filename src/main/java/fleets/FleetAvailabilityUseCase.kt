package fleets

import booking.BookingRepository

/**
 * Tells which fleets can take the booking.
 */
class FleetAvailabilityUseCase(
    private val bookingRepository: BookingRepository,
    private val fleetService: FleetService,
)
