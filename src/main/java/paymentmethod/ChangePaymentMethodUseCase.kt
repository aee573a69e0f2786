package paymentmethod

import booking.BookingState
import result.FetchResult

/** Sends the booking's new payment method; the answer tells whether the card must be authorized. */
interface ChangePaymentMethodUseCase {

    suspend fun fetch(booking: BookingState): FetchResult<PaymentMethodChange>
}

data class PaymentMethodChange(
    val authorizationRequired: Boolean,
    val cardNumber: String?,
)
