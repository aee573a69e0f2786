package bookings

/** The bookings in progress are booking states. */
typealias BookingState = booking.BookingState
