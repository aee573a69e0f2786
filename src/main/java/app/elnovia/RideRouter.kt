package app.elnovia

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import booking.BookingState
import bookingmodel.BookingStatus
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingNavGraphIds
import com.zoomtaxis.passengerapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import host.NavigationHost
import provider.ContextProvider

/**
 * Moves the booking screen's sheet to the ride-tracking screen that the followed booking's status
 * stands for: searching for a driver, awaiting the fleet's confirmation, a driver assigned up to the
 * ride in progress, no driver found, and the rating once finished, then the post-trip tip. A new
 * booking starts over at the sheet's first screen.
 */
class RideRouter(private val contextProvider: ContextProvider) : NavigationHost {

    /** The ride-tracking destination for [booking], or null when it isn't followed any more. */
    fun destinationFor(booking: BookingState): Int? = when {
        booking.status == BookingStatus.FINISHED -> R.id.nav_graph_ride_tracking_rating
        booking.status == BookingStatus.DISPATCH_CANCELLED ||
            booking.longWaitInfo?.status == BookingStatus.DISPATCH_CANCELLED -> R.id.nav_graph_ride_tracking_driver_not_found
        booking.driver != null || booking.status == BookingStatus.IN_PROGRESS -> R.id.nav_graph_ride_tracking_driver_details
        booking.status == BookingStatus.AUTHORIZED -> R.id.nav_graph_ride_tracking_pending
        booking.status == BookingStatus.CONFIRMED || booking.status == BookingStatus.BOOKING_CONFIRMED ->
            R.id.nav_graph_ride_tracking_assigning_driver
        else -> null
    }

    /** Shows [booking]'s screen unless it is shown already. */
    suspend fun show(booking: BookingState) = withContext(Dispatchers.Main) {
        val target = destinationFor(booking) ?: return@withContext
        val navController = navController() ?: return@withContext
        val current = navController.currentDestination?.id
        if (current == target) return@withContext
        // A sheet or screen opened from a ride screen (call, tip, reasons, rating) stays until it
        // closes: a booking fetched meanwhile doesn't replace it.
        if (inRide(navController) && current !in statusScreens) return@withContext
        val options = NavOptions.Builder().apply { if (current != null && inRide(navController)) setPopUpTo(current, true) }.build()
        navController.navigate(target, null, options)
    }

    /**
     * Opens the ride tracking in the sheet, unless it shows a ride screen already; the booking's
     * status then picks the screen. Waits a moment for the sheet when it isn't set up yet.
     */
    suspend fun enterRide() {
        repeat(50) {
            val entered = withContext(Dispatchers.Main) {
                val navController = navController() ?: return@withContext false
                val current = navController.currentDestination ?: return@withContext false
                // A payment being authorised keeps the sheet: once confirmed, its flow goes on to the ride.
                if (!inRide(navController) && current.id !in authorizations) navController.navigate(R.id.nav_graph_ride_tracking)
                true
            }
            if (entered) return
            delay(100)
        }
    }

    /** The screens that stand for a booking's status, which each fetched booking may replace. */
    private val statusScreens = setOf(R.id.nav_graph_ride_tracking_assigning_driver, R.id.nav_graph_ride_tracking_pending,
        R.id.nav_graph_ride_tracking_driver_details, R.id.nav_graph_ride_tracking_driver_not_found)

    private val authorizations = BookingNavGraphIds.navDestinationIds + R.id.nav_graph_pairing_payment_authorization

    /** Whether the sheet shows a ride screen (a graph's findNode would search its parents too). */
    private fun inRide(navController: NavController) =
        navController.currentDestination?.parent?.id == R.id.nav_graph_ride_tracking

    /** Opens the post-trip tip of the booking [tripId] in place of the screen shown (the rating). */
    override fun goToTipPostTrip(tripId: String?) {
        val navController = navController() ?: return
        navController.navigate(R.id.nav_graph_ride_tracking_tip_post_trip, bundleOf("bookingId" to tripId),
            NavOptions.Builder().apply { navController.currentDestination?.let { setPopUpTo(it.id, true) } }.build())
    }

    /** Leaves the ride: the sheet starts a new booking at its first screen. */
    suspend fun startNewBooking() = withContext(Dispatchers.Main) {
        val navController = navController() ?: return@withContext
        navController.navigate(navController.graph.startDestinationId, null,
            NavOptions.Builder().setPopUpTo(navController.graph.id, true).build())
    }

    private fun navController(): NavController? =
        (contextProvider.currentActivity() as? FragmentActivity)?.supportFragmentManager
            ?.findFragmentById(R.id.activity_booking_nav_host)?.let { (it as? NavHostFragment)?.navController }
}
