package currentbooking

import booking.BookingState

/**
 * Holds the booking the user is making or riding in.
 */
class CurrentBookingRepository {

    var bookingState: BookingState? = null
}
