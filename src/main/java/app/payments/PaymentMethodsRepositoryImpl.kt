/*
 * Reads, adds, updates and deletes the account's cards through a NetworkClient, turning network
 * failures into PaymentRequest errors. PaymentProvider checks a new card first, and only its brand
 * and last four digits reach the backend. Cards read back carry those last digits as their number.
 */
package app.payments

import app.result.FetchResult
import app.result.PaymentResult
import com.belronex.core.domain.model.address.DomainAddress
import com.belronex.core.domain.model.payment.DomainCard
import errors.PaymentRequest
import mapping.toPaymentRequest
import network.ApiResult
import network.NetworkClient
import paymentapi.CardBody
import paymentapi.PaymentMethodBody
import paymentapi.PaymentMethodsApi
import paymentmodel.BookingPaymentMethod
import paymentprovider.PaymentProvider

/**
 * The account's cards on the backend's payment methods API. A new card's number goes only to the
 * payment provider, which checks it; the backend keeps its brand and last digits.
 */
class PaymentMethodsRepositoryImpl(private val client: NetworkClient<PaymentMethodsApi>) : PaymentMethodsRepository {

    /**
     * A null list counts as empty, and only entries of type "card" are kept.
     */
    override suspend fun getPaymentMethods(): FetchResult<List<BookingPaymentMethod>> =
        when (val result = client.execute { client.api.getPaymentMethods() }) {
            is ApiResult.Success -> FetchResult.Success(result.value.orEmpty().filter { it.type == "card" }.map(::card))
            is ApiResult.Failure -> FetchResult.Failure(result.throwable.toPaymentRequest())
        }

    override suspend fun addCard(card: DomainCard): FetchResult<DomainCard> {
        val number = card.number.orEmpty()
        // A non-null result from checkCard means the card was refused, and the method returns a
        // failure with no network call. A null month or year is passed as 0, and a null security
        // code as empty.
        if (PaymentProvider.checkCard(number, card.expiryMonth ?: 0, card.expiryYear ?: 0, card.securityCode.orEmpty()) != null)
            return FetchResult.Failure(PaymentRequest("The card was refused"))
        // takeLast(4) of "4242424242424242" gives "4242".
        return save { client.api.addCard(body(card, PaymentProvider.brand(number), number.takeLast(4))) }
    }

    /**
     * card.number is sent as the last digits, which matches cards read from this repository.
     */
    override suspend fun updateCard(card: DomainCard): FetchResult<DomainCard> =
        save { client.api.updateCard(card.id, body(card, card.brand, card.number)) }

    override suspend fun deletePaymentMethod(id: String): PaymentResult =
        when (val result = client.execute { client.api.delete(id) }) {
            is ApiResult.Success -> PaymentResult.Success
            is ApiResult.Failure -> PaymentResult.Failure(result.throwable.toPaymentRequest())
        }

    /**
     * A successful call with a null body becomes a failure with no error.
     */
    private suspend fun save(call: suspend () -> PaymentMethodBody): FetchResult<DomainCard> =
        when (val result = client.execute(call)) {
            is ApiResult.Success -> result.value?.let { FetchResult.Success(card(it)) } ?: FetchResult.Failure()
            is ApiResult.Failure -> FetchResult.Failure(result.throwable.toPaymentRequest())
        }

    /**
     * Arguments go in order: brand, last digits, expiry month and year, security code, then
     * billing country and postcode.
     */
    private fun body(card: DomainCard, brand: String?, last4: String?) = CardBody(
        brand, last4, card.expiryMonth, card.expiryYear, card.securityCode,
        card.billingDetails?.countryCode, card.billingDetails?.postcode,
    )

    /** A card with its last digits as its number. */
    private fun card(method: PaymentMethodBody) = DomainCard(
        id = method.id, brand = method.brand, number = method.last4,
        expiryMonth = method.expiryMonth, expiryYear = method.expiryYear,
        billingDetails = DomainAddress(countryCode = method.country, postcode = method.postcode),
    )
}
