package preauthorization

import model.PreAuthorizationRequest
import results.PaymentResult

interface PreAuthorizationUseCase {

    suspend operator fun invoke(request: PreAuthorizationRequest): PaymentResult
}
