package navigator

import booking.BookingState

/** Leaves the prebooking payment screens. */
interface Navigator {

    fun dismiss()

    fun showBookingDetails(booking: BookingState)
}
