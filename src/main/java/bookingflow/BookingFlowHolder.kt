/*
 * Lets code in this package name ho.BookingFlowHolder without importing it.
 */
package bookingflow

typealias BookingFlowHolder = ho.BookingFlowHolder
