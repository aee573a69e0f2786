package locationsuggestion

import result.PaymentResult

/**
 * Gives the current booking, whose addresses the address search can suggest.
 */
interface LocationSuggestionSource {

    suspend fun fetchCurrentBooking(): PaymentResult
}
