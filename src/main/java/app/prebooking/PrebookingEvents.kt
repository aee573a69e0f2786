package app.prebooking

import app.tip.GooglePayPaymentMethodUseCase
import fn.DomainResult
import payment.BookingPaymentMethod

/**
 * The prebooking's Google Pay: the sheet's answer (PaymentData JSON) is made a payment method of the
 * passenger on the backend, as the booking's and the tip's are, and handed on under the backend's
 * type, so it is applied rather than asked of the sheet again. FragmentCImpl builds it for
 * PrebookingPaymentAuthorizationViewModel and PrebookingGooglePay; app.di.ServiceProviders.providePrebookingEvents builds it
 * without [googlePay], which takes no answer.
 */
class PrebookingEvents(private val googlePay: GooglePayPaymentMethodUseCase? = null) : PaymentMethodUseCase {
    override suspend fun handleGooglePay(paymentToken: String, onFailure: () -> Unit, onSuccess: (BookingPaymentMethod) -> Unit) {
        val method = (googlePay?.execute(paymentToken) as? DomainResult.Success)?.value as? BookingPaymentMethod.GooglePay
        if (method?.id != null) onSuccess(BookingPaymentMethod.GooglePay("googlepay", method.id)) else onFailure()
    }
}
