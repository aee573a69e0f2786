package journey

import payment.PaymentRepository

/**
 * The pairing flow's PaymentRepository: the payment authorization base takes it in that slot.
 */
interface LoadJourneyStateUseCase : PaymentRepository
