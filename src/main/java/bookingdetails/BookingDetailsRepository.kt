package bookingdetails

/**
 * Holds the details of the bookings the user opened.
 */
class BookingDetailsRepository
