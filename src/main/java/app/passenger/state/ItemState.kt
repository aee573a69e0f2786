/*
 * Gives the shared ItemState a name in this package.
 */
package app.passenger.state

typealias ItemState = state.ItemState
