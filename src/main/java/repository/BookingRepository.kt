package repository

import result.FetchResult

/**
 * The payment methods the user can pay a booking with.
 */
interface BookingRepository {

    suspend fun fetchPaymentMethods(): FetchResult<PaymentMethodList>
}
