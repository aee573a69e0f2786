/*
 * In the fields package, BookingState stands for state.ActionButtonState.
 */
package fields

typealias BookingState = state.ActionButtonState
