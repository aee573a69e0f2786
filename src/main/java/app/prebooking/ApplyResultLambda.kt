/*
 * Applies the payment method picked in the selector to the view model, then hides the selector.
 */
package app.prebooking

import payment.BookingPaymentMethod

internal class ApplyResultLambda(
    private val screen: PrebookingPaymentAuthorizationViewModel
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        val method = result as BookingPaymentMethod

        screen.changePaymentMethod(method)
        screen.setPaymentMethodSelectorVisible(false)
    }
}
