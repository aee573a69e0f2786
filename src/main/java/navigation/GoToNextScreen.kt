/*
 * A suspending callback with no arguments, so it must be invoked from a coroutine.
 */
package navigation

typealias GoToNextScreen = suspend () -> Unit
