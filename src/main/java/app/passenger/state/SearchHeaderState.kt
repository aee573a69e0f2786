/*
 * Gives the shared SearchHeaderState a name in this package.
 */
package app.passenger.state

typealias SearchHeaderState = state.SearchHeaderState
