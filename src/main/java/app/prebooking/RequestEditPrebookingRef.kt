/*
 * Callable that casts its receiver to PrebookingDetailsViewModel and starts prebooking editing.
 */
package app.prebooking

internal class RequestEditPrebookingRef(private val receiver: Any) : () -> Unit {
    override fun invoke() {
        (receiver as PrebookingDetailsViewModel).onEditPrebooking()
    }
}
