package fleets

import booking.BookingRepository

/**
 * Picks the fleet a booking goes to.
 */
class FleetBookingUseCase(
    private val bookingRepository: BookingRepository,
    private val currentFleetsRepository: CurrentFleetsRepository,
    private val fleetService: FleetService,
)
