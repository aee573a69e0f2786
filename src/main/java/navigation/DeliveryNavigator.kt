package navigation

import provider.ContextProvider
import rd.NavigationParams
import zn.DeliveryHost

/**
 * Navigation of the delivery (parcel) flow, inside the booking screen's navigation graph.
 */
class DeliveryNavigator(private val contextProvider: ContextProvider) : DeliveryHost {

    override fun goToDateSelection(): Unit = TODO("needs the booking screen's navigation graph")

    override fun goToEditCard(editCard: NavigationParams.EditCardParams): Unit =
        TODO("needs the booking screen's navigation graph")

    override fun goToEditCardPaymentValidation(editCard: NavigationParams.EditCardParams): Unit =
        TODO("needs the booking screen's navigation graph")

    override fun goToPaymentAuthorization(first: String?, second: String?): Unit =
        TODO("needs the booking screen's navigation graph")

    override fun goToPaymentSelector(): Unit = TODO("needs the booking screen's navigation graph")

    override fun goToSetDeliveryAddress(): Unit = TODO("needs the booking screen's navigation graph")

    override fun goToSetPickupAddress(): Unit = TODO("needs the booking screen's navigation graph")

    override fun onCreditCardActionsDismissed(): Unit = TODO("needs the booking screen's navigation graph")

    override suspend fun onDeliveryConfirmed(): Unit = TODO("needs the booking screen's navigation graph")

    override suspend fun onDeliveryOrderDismissed(): Unit = TODO("needs the booking screen's navigation graph")
}
