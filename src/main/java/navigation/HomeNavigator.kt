package navigation

import android.content.Intent
import com.belronex.core.domain.model.booking.DomainBookingPricing
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import ho.BookingFlowHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import provider.ContextProvider
import rd.NavigationParams

/**
 * Navigation of the home (booking) flow: start opens the booking screen; the other steps move
 * inside its navigation graph.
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

    override fun goToFeesTooltip(pricing: DomainBookingPricing): Unit = TODO("needs the booking screen's navigation graph")

    override suspend fun goToHistoryConfirmationCancellationReasons(): Unit =
        TODO("needs the booking screen's navigation graph")

    override fun goToSetDate(): Unit = TODO("needs the booking screen's navigation graph")

    override fun goToSetDestinationAddress(): Unit = TODO("needs the booking screen's navigation graph")

    override fun goToSetFlightInfo(): Unit = TODO("needs the booking screen's navigation graph")

    override fun goToSetPickupAddress(): Unit = TODO("needs the booking screen's navigation graph")

    override fun goToSetVehicle(fleetId: String): Unit = TODO("needs the booking screen's navigation graph")

    override fun goToSetViaAddress(viaId: String): Unit = TODO("needs the booking screen's navigation graph")

    override suspend fun onBackFromEditPrebooking(): Unit = TODO("needs the booking screen's navigation graph")

    override fun onBackFromHistoryDetails(): Unit = TODO("needs the booking screen's navigation graph")

    override fun onFavouriteActionsDismissed(): Unit = TODO("needs the booking screen's navigation graph")

    override suspend fun onPreBookingUpdateSucceeded(): Unit = TODO("needs the booking screen's navigation graph")
}
