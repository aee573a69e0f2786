/*
 * Holds the resume state for BookingViewModel.fetchCurrentLocation: each resume stores the
 * incoming value, marks suspendFlags and calls fetchCurrentLocation again with this object.
 */
package app.booking

class FetchCurrentLocationContinuation(
    val owner: BookingViewModel,
    completion: su.d_2<Any?>?
) : uu.c_2(completion) {
    lateinit var viewModel: BookingViewModel
    var retry: Boolean = false
    var allowDefault: Boolean = false
    var result: Any? = null
    var suspendFlags: Int = 0
    override fun invokeSuspend(value: Any?): Any? {
        result = value
        // Or-ing Int.MIN_VALUE sets only the top bit and leaves the lower bits unchanged.
        suspendFlags = suspendFlags or Int.MIN_VALUE
        return BookingViewModel.fetchCurrentLocation(owner, false, false, this)
    }
}
