/*
 * Declares a suspend resend of a pairing code that accepts a nullable intent id.
 */
package pairing

import pairingmodel.PairingResendResult

interface PairingCodeResender {
    suspend fun resendPairingCode(pairingIntentId: String?): PairingResendResult
}
