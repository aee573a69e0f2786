package navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Called back by the booking screen to open the system's location settings, through the booking
 * navigator; the screen calls it from a click, so it starts the navigator's suspend call itself.
 */
class BookingNavigationCallback(
    private val bookingNavigator: BookingNavigator,
) : () -> Unit {

    override fun invoke() {
        CoroutineScope(Dispatchers.Main).launch { bookingNavigator.goToLocationSettings() }
    }
}
