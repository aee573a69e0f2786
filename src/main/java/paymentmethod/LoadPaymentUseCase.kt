package paymentmethod

import data.FetchResult
import payment.BookingPaymentMethod

/** Loads the payment method the passenger chose last. */
interface LoadPaymentUseCase {
    suspend operator fun invoke(): FetchResult<BookingPaymentMethod>
}
