/*
 * Lets the fr package name state.IconButtonState as IconButtonState.
 */
package fr

typealias IconButtonState = state.IconButtonState
