/*
 * Names state.ActionButtonState as BookingState; ButtonState aliases the same type.
 */
package app.state

typealias BookingState = state.ActionButtonState
