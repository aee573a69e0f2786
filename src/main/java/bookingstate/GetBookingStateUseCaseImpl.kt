package bookingstate

/**
 * The booking repository the activity component hands to the booking view model reads the current
 * booking's state.
 */
typealias GetBookingStateUseCaseImpl = booking.BookingRepository
