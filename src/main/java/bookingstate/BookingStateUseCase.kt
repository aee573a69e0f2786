package bookingstate

import bookingdetails.BookingDetailsRepository
import currentbooking.CurrentBookingUseCase
import eta.EtaUseCase
import ridestate.RideStateUseCase

/**
 * The state of the current booking: its details, its ride and the driver's arrival.
 */
class BookingStateUseCase(
    private val bookingDetailsRepository: BookingDetailsRepository,
    private val etaUseCase: EtaUseCase,
    private val currentBookingUseCase: CurrentBookingUseCase,
    private val rideStateUseCase: RideStateUseCase,
)
