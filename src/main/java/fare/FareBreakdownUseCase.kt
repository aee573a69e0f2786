package fare

import booking.BookingRepository
import currentbooking.CurrentBookingUseCase
import payments.PaymentPreferences

/**
 * Gives the breakdown of the booking's fare.
 */
class FareBreakdownUseCase(
    private val bookingRepository: BookingRepository,
    private val paymentPreferences: PaymentPreferences,
    private val currentBookingUseCase: CurrentBookingUseCase,
)
