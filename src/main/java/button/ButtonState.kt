/*
 * Lets this package name state.ActionButtonState by a shorter name.
 */
package button

typealias ButtonState = state.ActionButtonState
