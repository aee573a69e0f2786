/*
 * Makes state.SearchHeaderState available in the components package; both names mean one type.
 */
package components

typealias SearchHeaderState = state.SearchHeaderState
