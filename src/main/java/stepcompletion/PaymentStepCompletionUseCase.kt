package stepcompletion

import com.belronex.core.domain.model.payment.DomainCard
import oj.PaymentCardsRepository
import paymentmethods.PaymentMethodsUseCase
import result.FetchResult

/**
 * The payment-method step may be completed once the user has a card (e.g. one just added).
 */
class PaymentStepCompletionUseCase(private val paymentMethodsUseCase: PaymentMethodsUseCase) : PaymentCardsRepository {

    override suspend fun execute(): FetchResult<Unit> {
        val result = paymentMethodsUseCase.fetchPaymentMethods()
        return if (result is FetchResult.Success && result.value.items.any { it is DomainCard }) FetchResult.Success(Unit)
        else FetchResult.Failure()
    }
}
