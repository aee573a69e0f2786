package activebooking

import booking.BookingState
import usecases.ResultUseCase

/**
 * The user's active booking.
 */
interface ActiveBookingSource : ResultUseCase<BookingState>
