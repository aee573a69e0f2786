package bookingflow

import bookingrepository.BookingsRepositoryImpl

/**
 * Runs the booking flow over the backend's bookings.
 */
class BookingFlowUseCase(
    private val bookingsRepository: BookingsRepositoryImpl,
)
