/*
 * Picks one method from the backend's list: the one flagged default, or else the first in the
 * list.
 */
package paymentmethod

import data.FetchResult
import network.ApiResult
import network.NetworkClient
import payment.BookingPaymentMethod
import payment.PaymentMethodListApi

/** The passenger's default payment method, from the backend. */
class LoadPaymentUseCaseImpl(private val client: NetworkClient<PaymentMethodListApi>) : LoadPaymentUseCase {
    override suspend fun invoke(): FetchResult<BookingPaymentMethod> {
        // A failed call counts as an empty list, so both end in FetchResult.Error.
        val methods = (client.execute { client.api.getPaymentMethods() } as? ApiResult.Success)?.value.orEmpty()
        return (methods.firstOrNull { it.isDefault == true } ?: methods.firstOrNull())
            ?.let { FetchResult.Success(it.toPaymentMethod()) } ?: FetchResult.Error
    }
}
