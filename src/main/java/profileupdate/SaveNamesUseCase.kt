package profileupdate

import account.NameDetails
import result.PaymentResult

/**
 * Saves the passenger's names to the profile.
 */
interface SaveNamesUseCase {
    suspend operator fun invoke(details: NameDetails, extra: Any?): PaymentResult
}
