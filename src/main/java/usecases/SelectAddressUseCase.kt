package usecases

import com.belronex.core.domain.model.address.DomainAddress
import result.PaymentResult

/** Sets the chosen stop (via) address on the booking. */
interface SelectAddressUseCase {

    suspend fun execute(address: DomainAddress?): PaymentResult
}
