/*
 * In the fields package, SearchHeaderState stands for state.SearchHeaderState.
 */
package fields

typealias SearchHeaderState = state.SearchHeaderState
