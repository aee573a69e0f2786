package ridestate

import currentbooking.CurrentBookingUseCase

/**
 * The state of the ride of the current booking.
 */
class RideStateUseCase(
    private val currentBookingUseCase: CurrentBookingUseCase,
)
