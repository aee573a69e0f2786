package pairingdomain

import result.PaymentResult

interface PairingCodeRepository {
    /**
     * Asks the backend to send the pairing code of the given pairing intent again.
     */
    suspend fun resendPairingCode(pairingIntentId: String): PaymentResult
}
