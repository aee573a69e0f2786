package wh

import address.suggestion.AddressAutoCompleteHelper
import booking.BookingState

/**
 * The main bottom sheet's search helper: the suggestions for what is typed in its fields, and the
 * booking that its fields edit.
 */
interface PickupHelper : AddressAutoCompleteHelper {

    /** The booking being made; null before anything is set. */
    val currentBooking: BookingState?
}
