package receipts

import booking.BookingRepository

/**
 * Gives the receipt of a booking.
 */
class ReceiptUseCase(
    private val bookingRepository: BookingRepository,
)
