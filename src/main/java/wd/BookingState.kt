/*
 * Makes booking.BookingState usable as wd.BookingState; as an alias, values pass freely between
 * both names.
 */
package wd

typealias BookingState = booking.BookingState
