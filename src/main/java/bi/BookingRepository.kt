/*
 * Exposes booking.BookingRepository under the bi package; both names are one type.
 */
package bi

typealias BookingRepository = booking.BookingRepository
