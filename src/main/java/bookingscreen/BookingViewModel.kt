/*
 * Lets this package name app.booking.BookingViewModel without importing it.
 */
package bookingscreen

typealias BookingViewModel = app.booking.BookingViewModel
