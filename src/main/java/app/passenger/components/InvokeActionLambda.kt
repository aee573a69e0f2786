/*
 * Wraps a no-argument action so that each call to this object runs it once.
 */
package app.passenger.components

class InvokeActionLambda(val action: () -> Unit) : () -> Unit {
    override operator fun invoke() {
        action.invoke()
    }
}
