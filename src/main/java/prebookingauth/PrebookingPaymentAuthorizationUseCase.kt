package prebookingauth

import booking.BookingRepository

/**
 * Authorises the payment of a prebooking.
 */
class PrebookingPaymentAuthorizationUseCase(
    private val bookingRepository: BookingRepository,
)
