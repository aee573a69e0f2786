package app.payments

import app.result.FetchResult
import app.result.PaymentResult
import com.belronex.core.domain.model.payment.DomainCard
import paymentmodel.BookingPaymentMethod

/** The payment methods saved on the user's account. */
interface PaymentMethodsRepository {

    suspend fun getPaymentMethods(): FetchResult<List<BookingPaymentMethod>>

    /** Has the payment provider take [card], then saves what it took on the account. */
    suspend fun addCard(card: DomainCard): FetchResult<DomainCard>

    /** Saves [card]'s expiry, security code and billing address on the card of its id. */
    suspend fun updateCard(card: DomainCard): FetchResult<DomainCard>

    suspend fun deletePaymentMethod(id: String): PaymentResult
}
