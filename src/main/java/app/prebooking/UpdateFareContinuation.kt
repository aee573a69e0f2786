/*
 * Stores the resume result, sets label's sign bit using Int.MIN_VALUE, then re-enters updateFare
 * with itself.
 */
package app.prebooking

class UpdateFareContinuation(
    private val viewModel: EditPrebookingViewModel
) {
    var result: Any? = null
    var label: Int = 0

    fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return this.viewModel.updateFare(this)
    }
}
