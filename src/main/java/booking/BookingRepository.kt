package booking

import bookingstate.GetBookingStateUseCase

/**
 * The bookings of the user; it gives the booking screen the state of the current booking.
 */
interface BookingRepository : GetBookingStateUseCase
