package navigator

import model.BookingState

/** Leaves the prebooking payment screens. */
interface Navigator {

    fun dismiss()

    fun showBookingDetails(booking: BookingState)
}
