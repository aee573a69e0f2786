package bookingreference

import bookingdetails.BookingDetailsRepository

/**
 * Gives the booking's reference.
 */
class BookingReferenceUseCase(
    private val bookingDetailsRepository: BookingDetailsRepository,
)
