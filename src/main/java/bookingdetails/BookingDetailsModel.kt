package bookingdetails

/**
 * The booking's details as the assigning-driver screen lists them.
 */
data class BookingDetailsModel(val lines: List<String>)
