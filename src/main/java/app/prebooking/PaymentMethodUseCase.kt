package app.prebooking

import payment.BookingPaymentMethod

/** The payment methods a prebooking can use. */
interface PaymentMethodUseCase {

    /** Turns a Google Pay token into the booking's Google Pay payment method. */
    suspend fun handleGooglePay(paymentToken: String, onFailure: () -> Unit, onSuccess: (BookingPaymentMethod) -> Unit)
}
