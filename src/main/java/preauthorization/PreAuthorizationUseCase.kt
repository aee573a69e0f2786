/*
 * Turns a PreAuthorizationRequest into a PaymentResult through one suspending call.
 */
package preauthorization

import model.PreAuthorizationRequest
import result.PaymentResult

interface PreAuthorizationUseCase {

    suspend operator fun invoke(request: PreAuthorizationRequest): PaymentResult
}
