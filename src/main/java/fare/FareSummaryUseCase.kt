package fare

import booking.BookingRepository
import currentbooking.CurrentBookingUseCase
import payments.PaymentPreferences

/**
 * The fare summary of the current booking.
 */
class FareSummaryUseCase(
    private val bookingRepository: BookingRepository,
    private val paymentPreferences: PaymentPreferences,
    private val currentBookingUseCase: CurrentBookingUseCase,
)
