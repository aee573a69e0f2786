/*
 * Holds the resume state for BookingViewModel.fetchDefaultLocation, which each resume re-enters
 * after storing the value.
 */
package app.booking

class FetchDefaultLocationContinuation(
    val viewModel: BookingViewModel,
    completion: su.d_2<Any?>?
) : uu.c_2(completion) {
    lateinit var owner: BookingViewModel
    var state: Int = 0
    var lastResult: Any? = null
    override fun invokeSuspend(value: Any?): Any? {
        lastResult = value
        // Sets only the sign bit of state; the lower bits are kept.
        state = state or Int.MIN_VALUE
        return BookingViewModel.fetchDefaultLocation(viewModel, this)
    }
}
