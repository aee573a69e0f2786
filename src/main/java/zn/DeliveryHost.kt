/*
 * Declares the routes of the delivery booking flow; the DeliveryAddress and DeliveryAuthorization
 * classes each hold an implementation of it.
 */
package zn

import rd.NavigationParams

/**
 * Routes of the delivery booking screens.
 */
interface DeliveryHost {

    fun goToDateSelection()

    fun goToEditCard(editCard: NavigationParams.EditCardParams)

    fun goToEditCardPaymentValidation(editCard: NavigationParams.EditCardParams)

    fun goToPaymentAuthorization(paymentMethodId: String?, clientSecret: String?)

    fun goToPaymentSelector()

    fun goToSetDeliveryAddress()

    fun goToSetPickupAddress()

    fun onCreditCardActionsDismissed()

    /**
     * Suspending, like onDeliveryOrderDismissed, so callers need a coroutine.
     */
    suspend fun onDeliveryConfirmed()

    suspend fun onDeliveryOrderDismissed()
}
