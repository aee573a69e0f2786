package im

import rd.NavigationParams

/**
 * Navigation of the delivery flow; the booking navigation wrappers call it through a
 * [zn.DeliveryHost].
 */
interface DeliveryRouter {
    fun goToDateSelection()
    fun goToEditCard(editCard: NavigationParams.EditCardParams)
    fun goToEditCardPaymentValidation(editCard: NavigationParams.EditCardParams)
    fun goToPaymentAuthorization(first: String?, second: String?)
    fun goToPaymentSelector()
    fun goToSetDeliveryAddress()
    fun goToSetPickupAddress()
    fun onCreditCardActionsDismissed()
    suspend fun onDeliveryConfirmed()
    suspend fun onDeliveryOrderDismissed()
}
