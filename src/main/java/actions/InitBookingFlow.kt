package actions

import flow.BookingFlowHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Starts the booking flow; app.di.DependencyModule hands it to the ride history as its dismissal.
 */
class InitBookingFlow(
    private val bookingFlowHolder: BookingFlowHolder,
) : () -> Unit {

    override fun invoke() {
        CoroutineScope(Dispatchers.Main).launch { bookingFlowHolder.start(null) }
    }
}
