package bookingmodel

/**
 * The booking under the name the fetchers of this package give it.
 */
typealias BookingState = booking.BookingState
