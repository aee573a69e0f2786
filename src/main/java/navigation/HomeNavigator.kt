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
import rd.NavigationParams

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

    override fun goToEditFavourite(editFavourite: NavigationParams.EditFavouriteParams): Unit =
        TODO("needs the booking screen's navigation graph")

    override fun goToFeesTooltip(pricing: DomainBookingPricing) =
        inHistory { navigate(R.id.feesTooltipBottomSheetFragment, FeesTooltipArguments(pricing).toBundle()) }

    override suspend fun goToHistoryConfirmationCancellationReasons(): Unit =
        TODO("needs the booking screen's navigation graph")

    override fun goToSetDate(): Unit = TODO("needs the booking screen's navigation graph")

    override fun goToSetDestinationAddress(): Unit = TODO("needs the booking screen's navigation graph")

    override fun goToSetFlightInfo(): Unit = TODO("needs the booking screen's navigation graph")

    override fun goToSetPickupAddress(): Unit = TODO("needs the booking screen's navigation graph")

    override fun goToSetVehicle(fleetId: String): Unit = TODO("needs the booking screen's navigation graph")

    override fun goToSetViaAddress(viaId: String): Unit = TODO("needs the booking screen's navigation graph")

    override suspend fun onBackFromEditPrebooking(): Unit = TODO("needs the booking screen's navigation graph")

    override fun onBackFromHistoryDetails() = inHistory { popBackStack() }

    /** From a row of the history to the details of the active or past ride [rideId]. */
    fun goToHistoryDetails(rideId: String) =
        inHistory { navigate(R.id.historyDetailsFragment, HistoryDetailsFragmentArgs(rideId).toBundle()) }

    /** From a row of the history to the details of the upcoming prebooking [prebookingId]. */
    fun goToPrebookingDetails(prebookingId: String) =
        inHistory { navigate(R.id.historyPrebookingDetailsFragment, PrebookingDetailsArguments.bundle(prebookingId)) }

    /** From the details of an upcoming prebooking to its edit screen. */
    fun goToEditPrebooking() = inHistory { navigate(R.id.historyEditPrebookingFragment) }

    /** Runs [route] on the history's navigation graph, on the main thread, while the history is shown. */
    private fun inHistory(route: NavController.() -> Unit) {
        val activity = contextProvider.currentActivity() as? HistoryActivity ?: return
        activity.runOnUiThread { activity.findNavController(R.id.activity_history_nav_host).route() }
    }

    override fun onFavouriteActionsDismissed(): Unit = TODO("needs the booking screen's navigation graph")

    override suspend fun onPreBookingUpdateSucceeded(): Unit = TODO("needs the booking screen's navigation graph")
}
