package app.payments

import app.result.FetchResult
import paymentmodel.BookingPaymentMethod

/** The payment methods saved on the user's account. */
interface PaymentMethodsRepository {

    suspend fun getPaymentMethods(): FetchResult<List<BookingPaymentMethod>>
}
