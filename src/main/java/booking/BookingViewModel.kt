package booking

/**
 * The booking activity's view model under the name the activity component builds it by.
 */
typealias BookingViewModel = app.booking.BookingViewModel
