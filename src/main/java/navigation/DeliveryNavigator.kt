/*
 * Maps each delivery step to a destination in the booking screen's sheet through ContextProvider's
 * sheet helpers. Those helpers run the move on the main thread and do nothing while another
 * activity is in front. The methods keep no state, so they can be called in any order.
 */
package navigation

import provider.ContextProvider
import androidx.core.os.bundleOf
import com.zoomtaxis.passengerapp.R
import rd.NavigationParams
import zn.DeliveryHost

/**
 * Navigation of the delivery (parcel) flow, inside the booking screen's navigation graph.
 */
class DeliveryNavigator(private val contextProvider: ContextProvider) : DeliveryHost {

    override fun goToDateSelection() = contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_date)

    override fun goToEditCard(editCard: NavigationParams.EditCardParams) =
        contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_edit_card, bundleOf("params" to editCard))

    override fun goToEditCardPaymentValidation(editCard: NavigationParams.EditCardParams) =
        contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_edit_card_payment_validation, bundleOf("params" to editCard))

    /**
     * Delivery has its own authorization destination, but its bundle keys match the booking
     * flow's; either value may be null.
     */
    override fun goToPaymentAuthorization(paymentMethodId: String?, clientSecret: String?) =
        contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_delivery_payment_authorization,
            bundleOf("authorizationPaymentMethodId" to paymentMethodId, "authorizationClientSecret" to clientSecret))

    override fun goToPaymentSelector() = contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_payment_selector)

    override fun goToSetDeliveryAddress() =
        contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_delivery_address_search)

    override fun goToSetPickupAddress() = contextProvider.navigateInBookingSheet(R.id.nav_graph_booking_pickup_search)

    override fun onCreditCardActionsDismissed() = contextProvider.popBookingSheet()

    /**
     * Replaces the delivery steps with ride tracking, first popping everything above the pickup
     * address sheet.
     */
    override suspend fun onDeliveryConfirmed() = contextProvider.startRideTrackingInBookingSheet()

    /**
     * Pops back to the pickup address sheet, which stays on the stack because inclusive is false.
     */
    override suspend fun onDeliveryOrderDismissed() =
        contextProvider.popBookingSheet(R.id.nav_graph_booking_pickup_address)
}
