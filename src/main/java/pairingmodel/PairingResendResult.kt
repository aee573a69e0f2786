package pairingmodel

import errors.PaymentRequest

/**
 * Outcome of asking for a new pairing code.
 */
sealed class PairingResendResult {
    object Success : PairingResendResult()

    /** The server says no new code is needed. */
    object NotRequired : PairingResendResult()

    /** The server refused the resend (an expired intent, or pairing switched off). */
    data class Rejected(val error: PaymentRequest) : PairingResendResult()

    data class Failed(val error: PaymentRequest) : PairingResendResult()
}
