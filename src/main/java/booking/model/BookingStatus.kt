package booking.model

/**
 * The booking status under the package the ride screens import it from.
 */
typealias BookingStatus = bookingmodel.BookingStatus
