package ridestate

import currentbooking.CurrentBookingUseCase

/**
 * The state of the ride of the active booking.
 */
class ActiveRideStateUseCase(
    private val currentBookingUseCase: CurrentBookingUseCase,
)
