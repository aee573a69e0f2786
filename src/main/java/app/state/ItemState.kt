/*
 * Exposes state.ItemState under the same name in package app.state.
 */
package app.state

typealias ItemState = state.ItemState
