/*
 * Resends a pairing code through the repository and maps the PaymentResult it returns onto
 * PairingResendResult. Recognised service error codes become specific outcomes, and everything
 * else collapses into a generic failure.
 */
package pairing

import errors.PaymentRequest
import pairingdata.PairingCodeRepositoryImpl
import pairingdomain.PairingCodeRepository
import pairingmodel.PairingResendResult
import result.PaymentResult

class ResendPairingCodeUseCaseImpl(repository: PairingCodeRepositoryImpl) : PairingCodeResender {

    private val repository: PairingCodeRepository = repository

    /**
     * A null id never reaches the repository and returns Failed with a missing-id message.
     */
    override suspend fun resendPairingCode(pairingIntentId: String?): PairingResendResult =
        pairingIntentId?.let { id ->
            when (val result = repository.resendPairingCode(id)) {
                is PaymentResult.Success -> PairingResendResult.Success
                is PaymentResult.Failure -> when (result.error?.code) {
                    "BOOKING-PAIRING-SERVICE-15" -> PairingResendResult.NotRequired
                    "BOOKING-PAIRING-SERVICE-18" -> PairingResendResult.Rejected(PaymentRequest("Pairing intent expired."))
                    "BOOKING-PAIRING-SERVICE-19" -> PairingResendResult.Rejected(PaymentRequest("Pairing is disabled"))
                    else -> PairingResendResult.Failed(PaymentRequest("Failed to resend pairing code."))
                }
            }
        } ?: PairingResendResult.Failed(PaymentRequest("Missing pairing intent id required to resend code."))    }
