/*
 * No-op action for the screen's initial CTA before LiveData emits.
 */
package elnovia.drivernotfound

internal object EmptyAction : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
