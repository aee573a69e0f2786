/*
 * In the flow package, BookingFlowHolder names ho.BookingFlowHolder.
 */
package flow

typealias BookingFlowHolder = ho.BookingFlowHolder
