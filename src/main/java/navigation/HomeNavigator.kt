package navigation

import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.belronex.passengerapp.presentation.screens.history.presentation.HistoryActivity
import com.zoomtaxis.passengerapp.R
import historydetails.HistoryDetailsFragmentArgs
import io.FeesTooltipArguments
import prebooking.PrebookingDetailsArguments
import com.belronex.core.domain.model.booking.DomainBookingPricing
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import ho.BookingFlowHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import provider.ContextProvider
import androidx.core.os.bundleOf
import rd.NavigationParams
import wd.FleetOffer

/**
 * Navigation of the home (booking) flow: start opens the booking screen; the other steps move
 * inside its navigation graph, the history's steps inside the history's graph.
 */
class HomeNavigator(private val contextProvider: ContextProvider) : BookingFlowHolder {

    override suspend fun start(params: NavigationParams?) {
        withContext(Dispatchers.Main) {
            val context = contextProvider.context()
            context.startActivity(Intent(context, BookingActivity::class.java).apply {
                if (contextProvider.currentActivity() == null) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                params?.let { putExtra("EXTRA_NAVIGATION_PARAMS", it) }
            })
        }
    }

    override fun goToEditFavourite(editFavourite: NavigationParams.EditFavouriteParams) =
        contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_edit_favourite, bundleOf("favourite" to editFavourite.favourite))

    override fun goToFeesTooltip(pricing: DomainBookingPricing) =
        inHistory { navigate(R.id.feesTooltipBottomSheetFragment, FeesTooltipArguments(pricing).toBundle()) }

    override suspend fun goToHistoryConfirmationCancellationReasons() =
        contextProvider.navigateInBookingSheet(R.id.nav_graph_ride_tracking_cancellation_reasons)

    override fun goToSetDate() = contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_date)

    override fun goToSetDestinationAddress() =
        contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_destination_search)

    override fun goToSetFlightInfo() = contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_caltarix)

    override fun goToSetPickupAddress() = contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_pickup_search)

    override fun goToSetVehicle(fleetId: String) =
        contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_vehicle_list, bundleOf("fleetId" to fleetId))

    override fun goToSetViaAddress(viaId: String) =
        contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_via_search, bundleOf("viaId" to viaId))

    override suspend fun onBackFromEditPrebooking() = contextProvider.popBookingSheet()

    override fun onBackFromHistoryDetails() = inHistory { popBackStack() }

    /** From a row of the history to the details of the active or past ride [rideId]. */
    fun goToHistoryDetails(rideId: String) =
        inHistory { navigate(R.id.historyDetailsFragment, HistoryDetailsFragmentArgs(rideId).toBundle()) }

    /** From a row of the history to the details of the upcoming prebooking [prebookingId]. */
    fun goToPrebookingDetails(prebookingId: String) =
        inHistory { navigate(R.id.historyPrebookingDetailsFragment, PrebookingDetailsArguments.bundle(prebookingId)) }

    /** From the details of an upcoming prebooking to its edit screen. */
    fun goToEditPrebooking() = inHistory { navigate(R.id.historyEditPrebookingFragment) }

    /** From the edit of a prebooking to its date and time. */
    fun goToEditPrebookingDate() = inHistory { navigate(R.id.historyEditPrebookingDateFragment) }

    /** From the edit of a prebooking to the list of the [vehicles] its route may take. */
    fun goToEditPrebookingVehicle(vehicles: List<FleetOffer>) =
        inHistory { navigate(R.id.historyEditPrebookingVehicleListFragment, bundleOf("vehicles" to ArrayList(vehicles))) }

    /** From the edit of a prebooking to the address search [destination]; a stop's search edits the stop at [stopIndex], if any. */
    fun goToEditPrebookingAddress(destination: Int, stopIndex: Int? = null) =
        inHistory { navigate(destination, bundleOf("viaId" to stopIndex?.takeIf { it >= 0 }?.toString())) }

    /** From the edit of a prebooking to its flight. */
    fun goToEditPrebookingFlight() = inHistory { navigate(R.id.historyEditPrebookingCaltaRixFragment) }

    /** Back to the history's tabs, from the details of a prebooking or its edit. */
    fun backToHistoryList() = inHistory { popBackStack(R.id.historyListFragment, false) }

    /** Runs [route] on the history's navigation graph, on the main thread, while the history is shown. */
    private fun inHistory(route: NavController.() -> Unit) {
        val activity = contextProvider.currentActivity() as? HistoryActivity ?: return
        activity.runOnUiThread { activity.findNavController(R.id.activity_history_nav_host).route() }
    }

    override fun onFavouriteActionsDismissed() = contextProvider.popBookingSheet()

    override suspend fun onPreBookingUpdateSucceeded() =
        contextProvider.popBookingSheet(R.id.nav_graph_booking_pickup_address)
}
