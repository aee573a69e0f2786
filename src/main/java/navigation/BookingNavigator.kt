package navigation

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.belronex.core.presentation.AddressFieldType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import provider.ContextProvider
import rd.NavigationParams
import zn.ActiveBookingHost

/**
 * Navigation of the booking being made: the system settings it sends the user to, and the steps
 * inside the booking screen's navigation graph.
 */
class BookingNavigator(private val contextProvider: ContextProvider) : ActiveBookingHost {

    override fun goBack() {
        contextProvider.currentActivity()?.onBackPressedDispatcher?.onBackPressed()
    }

    override suspend fun goToAddressFromOffer(type: AddressFieldType?, isEditing: Boolean): Unit =
        TODO("needs the booking screen's navigation graph")

    override fun goToAppSettings() {
        val context = contextProvider.context()
        context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun goToCaltaRix(): Unit = TODO("needs the booking screen's navigation graph")

    override fun goToCustomFields(): Unit = TODO("needs the booking screen's navigation graph")

    override fun goToDateSelection(): Unit = TODO("needs the booking screen's navigation graph")

    override suspend fun goToDelivery(): Unit = TODO("needs the booking screen's navigation graph")

    override fun goToEditCardPaymentValidation(editCard: NavigationParams.EditCardParams): Unit =
        TODO("needs the booking screen's navigation graph")

    override fun goToEditPrebookingDateSelection(): Unit = TODO("needs the booking screen's navigation graph")

    override suspend fun goToLocationSettings() {
        withContext(Dispatchers.Main) {
            contextProvider.context().startActivity(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    override fun goToNotes(): Unit = TODO("needs the booking screen's navigation graph")

    override fun goToPartnerDelivery(url: String) {
        contextProvider.context().startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun goToPaymentAuthorization(first: String?, second: String?): Unit =
        TODO("needs the booking screen's navigation graph")

    override fun goToPaymentSelector(): Unit = TODO("needs the booking screen's navigation graph")

    override suspend fun onBookingConfirmed(): Unit = TODO("needs the booking screen's navigation graph")

    override suspend fun onOfferScreenDismissed(): Unit = TODO("needs the booking screen's navigation graph")
}
