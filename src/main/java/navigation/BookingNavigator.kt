package navigation

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.presentation.AddressFieldType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import provider.ContextProvider
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import app.addresssearch.BookingAddressField
import com.zoomtaxis.passengerapp.R
import com.belronex.passengerapp.presentation.screens.bookingactivity.BookingActivity
import rd.NavigationParams
import zn.BookingHost

/**
 * Navigation of the booking being made: the system settings it sends the user to, and the steps
 * inside the booking screen's navigation graph.
 */
class BookingNavigator(private val contextProvider: ContextProvider) : BookingHost {

    /** One step back in the booking screen's sheet; elsewhere, the back key's step. */
    override fun goBack() {
        if (contextProvider.currentActivity() is BookingActivity) contextProvider.popBookingSheet()
        else contextProvider.currentActivity()?.onBackPressedDispatcher?.onBackPressed()
    }

    /** The offer's address rows open the search of their field; a new stop goes after the others. */
    override suspend fun goToAddressFromOffer(type: AddressFieldType?, isEditing: Boolean) =
        contextProvider.navigateInBookingSheet(when (type) {
            BookingAddressField.PICKUP -> R.id.nav_graph_booking_pickup_search
            BookingAddressField.VIA -> R.id.nav_graph_booking_via_search
            else -> R.id.nav_graph_booking_destination_search
        })

    /** The route is set: its offer, over the pickup sheet (the searches that set it leave the back stack). */
    override fun goToOffer() = contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_offer,
        options = NavOptions.Builder().setPopUpTo(R.id.nav_graph_booking_pickup_address, false).build())

    override fun goToAppSettings() {
        val context = contextProvider.context()
        context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun goToCaltaRix() = contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_caltarix)

    override fun goToCustomFields() = contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_custom_fields)

    override fun goToDateSelection() = contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_date)

    /** The pickup time's screen closes; a [later] time saved from the offer opens the prebooking's confirmation. */
    fun onPickupTimeClosed(later: Boolean) {
        val activity = contextProvider.currentActivity() as? BookingActivity ?: return
        activity.runOnUiThread {
            val controller = activity.navController ?: return@runOnUiThread
            controller.popBackStack()
            if (later && controller.currentDestination?.id == R.id.nav_graph_booking_offer)
                controller.navigate(R.id.nav_graph_booking_edit_prebooking_confirmation)
        }
    }

    /** From the prebooking's confirmation to the vehicle classes of its fleet [fleetId]. */
    fun goToPrebookingVehicle(fleetId: String) =
        contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_edit_prebooking_vehicle_list, bundleOf("fleetId" to fleetId))

    /** From the prebooking's confirmation to its flight. */
    fun goToPrebookingFlight() = contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_edit_prebooking_caltarix)

    /** The prebooking [bookingId] is created, and its payment must be authorised first. */
    fun goToPrebookingPaymentAuthorization(bookingId: String) =
        contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_prebooking_payment_authorization, bundleOf("bookingId" to bookingId))

    /** The prebooking is booked: a new booking starts at the pickup sheet. */
    fun onPrebookingConfirmed() = contextProvider.popBookingSheet(R.id.nav_graph_booking_pickup_address)

    override suspend fun goToDelivery() = contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_delivery)

    override fun goToEditCardPaymentValidation(editCard: NavigationParams.EditCardParams) =
        contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_edit_card_payment_validation, bundleOf("params" to editCard))

    override fun goToEditFavourite(editFavourite: NavigationParams.EditFavouriteParams) =
        contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_edit_favourite, bundleOf("favourite" to editFavourite.favourite))

    override fun goToFavouriteDestination(favourite: DomainFavourite) =
        contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_destination_search, bundleOf("favourite" to favourite))

    override fun goToEditPrebookingDateSelection() =
        contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_edit_prebooking_date)

    override suspend fun goToLocationSettings() {
        withContext(Dispatchers.Main) {
            contextProvider.context().startActivity(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    override fun goToNotes() = contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_notes)

    override fun goToPairing() = contextProvider.navigateInBookingSheet(R.id.nav_graph_pairing)

    override fun goToPartnerDelivery(url: String) {
        contextProvider.context().startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun goToPaymentAuthorization(paymentMethodId: String?, clientSecret: String?) =
        contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_booking_payment_authorization,
            bundleOf("authorizationPaymentMethodId" to paymentMethodId, "authorizationClientSecret" to clientSecret))

    override fun goToPaymentSelector() = contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_payment_selector)

    override suspend fun onBookingConfirmed() = contextProvider.startRideTrackingInBookingSheet()

    override suspend fun onOfferScreenDismissed() = contextProvider.popBookingSheet(R.id.nav_graph_booking_pickup_address)

    // The card routes of the offer screen.

    override fun goToDestination() = contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_destination_search)

    override fun goToEditCard(editCard: NavigationParams.EditCardParams) =
        contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_edit_card, bundleOf("params" to editCard))

    override fun onCreditCardActionsDismissed() = contextProvider.popBookingSheet()

    override suspend fun onDismissFinalization() = contextProvider.popBookingSheet()
}
