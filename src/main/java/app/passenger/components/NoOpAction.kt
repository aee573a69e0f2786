/*
 * A shared zero-argument function object whose invocation does nothing.
 */
package app.passenger.components

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
