/*
 * In the fields package, ItemState stands for state.ItemState.
 */
package fields

typealias ItemState = state.ItemState
