/*
 * Lets this package use state.IconButtonState under the same name.
 */
package button

typealias IconButtonState = state.IconButtonState
