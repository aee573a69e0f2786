package paymentcheck

import com.belronex.core.domain.model.payment.DomainCard
import payment.BookingPaymentMethod
import result.CheckResult
import java.time.YearMonth

/** A card can pay until its expiry month has passed; other methods always can. */
class PaymentMethodUseCaseImpl : PaymentMethodUseCase {
    override suspend fun invoke(paymentMethod: BookingPaymentMethod): CheckResult {
        val card = paymentMethod as? DomainCard ?: return CheckResult.Passed
        val expiry = card.expiryYear?.let { year -> card.expiryMonth?.let { YearMonth.of(year, it) } }
        return if (expiry != null && expiry < YearMonth.now()) CheckResult.Failed else CheckResult.Passed
    }
}
