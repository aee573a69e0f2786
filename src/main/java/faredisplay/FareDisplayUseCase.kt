package faredisplay

import currentbooking.CurrentBookingUseCase
import fare.FareBreakdownUseCase

/**
 * Gives the fare as shown for the current booking.
 */
class FareDisplayUseCase(
    private val currentBookingUseCase: CurrentBookingUseCase,
    private val fareBreakdownUseCase: FareBreakdownUseCase,
)
