package navigation

import android.os.Bundle
import androidx.navigation.NavOptions
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import com.zoomtaxis.passengerapp.R
import provider.ContextProvider

/**
 * Moves the booking screen's sheet (its navigation host, graph nav_graph_booking) to [destination]
 * on the main thread. Nothing happens while the booking screen isn't the activity in front.
 */
internal fun ContextProvider.navigateInBookingSheet(destination: Int, args: Bundle? = null, options: NavOptions? = null) {
    val activity = currentActivity() as? BookingActivity ?: return
    activity.runOnUiThread { activity.navController?.navigate(destination, args, options) }
}

/** Opens the ride tracking steps in the sheet, in place of the booking steps. */
internal fun ContextProvider.startRideTrackingInBookingSheet() {
    val options = NavOptions.Builder().setPopUpTo(R.id.nav_graph_booking_pickup_address, false).build()
    val activity = currentActivity() as? BookingActivity ?: return
    activity.runOnUiThread { activity.navController?.navigate(R.id.nav_graph_ride_tracking, null, options) }
}

/** Goes back one step in the sheet, or back to [destination] when one is given. */
internal fun ContextProvider.popBookingSheet(destination: Int? = null) {
    val activity = currentActivity() as? BookingActivity ?: return
    activity.runOnUiThread {
        val controller = activity.navController ?: return@runOnUiThread
        if (destination == null) controller.popBackStack() else controller.popBackStack(destination, false)
    }
}
