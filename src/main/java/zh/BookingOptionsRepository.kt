package zh

import booking.BookingState

/**
 * The booking being made, whose options (vehicle, driver notes, flight) the offer's screens set.
 */
interface BookingOptionsRepository {

    /** The booking as it stands; an empty one before anything is set. */
    val booking: BookingState

    /** Saves the booking as [change] makes it from the current one, and returns it. */
    suspend fun update(change: (BookingState) -> BookingState): BookingState
}
