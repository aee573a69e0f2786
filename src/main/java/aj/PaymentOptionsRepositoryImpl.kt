/*
 * Reads the default method through a load use case built on the shared client, and maps the Google
 * Pay use case's DomainResult onto result.FetchResult.
 */
package aj

import app.tip.GooglePayPaymentMethodUseCase
import fn.DomainResult
import network.NetworkClient
import payment.BookingPaymentMethod
import payment.PaymentMethodListApi
import paymentmethod.LoadPaymentUseCaseImpl
import result.FetchResult

/** The passenger's payment methods on the backend; Google Pay's answer becomes one as the tip's does. */
class PaymentOptionsRepositoryImpl(
    private val client: NetworkClient<PaymentMethodListApi>,
    private val googlePay: GooglePayPaymentMethodUseCase,
) : PaymentOptionsRepository {

    /**
     * A new use case runs on each call; any result but a data.FetchResult.Success, a failure
     * included, becomes null.
     */
    override suspend fun defaultMethod(): BookingPaymentMethod? =
        (LoadPaymentUseCaseImpl(client)() as? data.FetchResult.Success)?.data

    /**
     * Success keeps its value and Failure its error, so nothing is lost between the two result
     * types.
     */
    override suspend fun googlePayMethod(paymentDataJson: String): FetchResult<BookingPaymentMethod> =
        when (val result = googlePay.execute(paymentDataJson)) {
            is DomainResult.Success -> FetchResult.Success(result.value)
            is DomainResult.Failure -> FetchResult.Failure(result.error)
        }
}
