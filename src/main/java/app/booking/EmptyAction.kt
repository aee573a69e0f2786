/*
 * A singleton no-argument action that does nothing, for places where a callback is required.
 */
package app.booking

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
