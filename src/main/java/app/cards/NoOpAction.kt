/*
 * Placeholder click action that does nothing when invoked.
 */
package app.cards

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // NO-OP
    }
}
