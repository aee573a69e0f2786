/*
 * Exposes state.SearchHeaderState under the same name in package app.state.
 */
package app.state

typealias SearchHeaderState = state.SearchHeaderState
