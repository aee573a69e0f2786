package journey

import payment.AuthorizationRepository

/**
 * The pairing flow's AuthorizationRepository: the payment authorization base takes it in that slot.
 */
interface GetJourneyFlowTypeUseCase : AuthorizationRepository
