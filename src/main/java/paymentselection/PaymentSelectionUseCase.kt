package paymentselection

import booking.BookingRepository
import currentbooking.CurrentBookingUseCase

/**
 * The payment method chosen for a booking.
 */
class PaymentSelectionUseCase(
    private val bookingRepository: BookingRepository,
    private val currentBookingUseCase: CurrentBookingUseCase,
)
