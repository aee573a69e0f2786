/*
 * Gives the app a BookingRepository implementation to bind.
 */
package repository

import result.FetchResult

class BookingRepositoryImpl : BookingRepository {

    override suspend fun fetchPaymentMethods(): FetchResult<PaymentMethodList> =
        TODO("needs the payment methods API of the backend")
}
