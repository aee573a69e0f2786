package booking

import bookingmodel.BookingStatus

/** Whether the booking is a ride under way, rather than one being made. */
fun BookingState.isInProgress(): Boolean = status == BookingStatus.IN_PROGRESS
