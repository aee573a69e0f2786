package paymentmethod

import data.FetchResult
import payment.BookingPaymentMethod

class LoadPaymentUseCaseImpl : LoadPaymentUseCase {
    override suspend fun invoke(): FetchResult<BookingPaymentMethod> =
        TODO("needs the payment methods API of the backend")
}
