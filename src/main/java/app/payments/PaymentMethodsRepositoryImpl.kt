package app.payments

import app.result.FetchResult
import paymentmodel.BookingPaymentMethod

class PaymentMethodsRepositoryImpl : PaymentMethodsRepository {

    override suspend fun getPaymentMethods(): FetchResult<List<BookingPaymentMethod>> =
        TODO("needs the payment methods API of the backend")
}
