package tipupdate

import result.PaymentResult

/**
 * Saves the user's default tip amount.
 */
interface TipUpdater {
    suspend fun update(amount: Double): PaymentResult
}
