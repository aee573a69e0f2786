/*
 * Shared single instance whose invoke does nothing, so it can be called any number of times.
 */
package app.passenger.components

object NoOpAction2 : () -> Unit {
    override fun invoke() {
    }

}
