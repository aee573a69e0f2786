package app.prebooking

import payment.BookingPaymentMethod

/**
 * Built by app.di.ServiceProviders.providePrebookingEvents and passed on by the providers of app/di;
 * PrebookingPaymentAuthorizationViewModel takes it as its PaymentMethodUseCase.
 */
class PrebookingEvents : PaymentMethodUseCase {
    override suspend fun handleGooglePay(paymentToken: String, onFailure: () -> Unit, onSuccess: (BookingPaymentMethod) -> Unit): Unit =
        TODO("needs the Google Pay payment-method API of the backend")
}
