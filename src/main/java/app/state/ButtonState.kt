/*
 * Names state.ActionButtonState as ButtonState, the same type as BookingState.
 */
package app.state

typealias ButtonState = state.ActionButtonState
