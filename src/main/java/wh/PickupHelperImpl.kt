package wh

import address.suggestion.AddressAutoCompleteHelper
import booking.BookingState
import currentbooking.CurrentBookingRepository

/** The sheet's helper over the address search's suggestions and the current booking. */
class PickupHelperImpl(
    addressAutoCompleteHelper: AddressAutoCompleteHelper,
    private val currentBookingRepository: CurrentBookingRepository,
) : PickupHelper, AddressAutoCompleteHelper by addressAutoCompleteHelper {

    override val currentBooking: BookingState? get() = currentBookingRepository.bookingState
}
