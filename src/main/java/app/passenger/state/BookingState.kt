/*
 * Gives the shared action button state a name in this package.
 */
package app.passenger.state

typealias BookingState = state.ActionButtonState
