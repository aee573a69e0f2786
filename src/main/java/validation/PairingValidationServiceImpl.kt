package validation

import mapping.toPaymentRequest
import network.ApiResult
import network.NetworkClient
import pairingapi.PairingApi
import pairingapi.PairingCodeBody
import results.ValidationResult

/**
 * Checks the code on the backend: a wrong code fails, an intent already paired is Paired, an
 * expired one can be tried again with a new code.
 */
class PairingValidationServiceImpl(private val client: NetworkClient<PairingApi>) : PairingValidationService {

    override suspend fun validate(code: String?, pairingIntentId: String?): ValidationResult {
        if (code == null || pairingIntentId == null) return ValidationResult.Error
        return when (val result = client.execute { client.api.validate(pairingIntentId, PairingCodeBody(code.trim())) }) {
            is ApiResult.Success -> ValidationResult.Success
            is ApiResult.Failure -> when (result.throwable.toPaymentRequest().code) {
                "invalid_code" -> ValidationResult.Failed
                "BOOKING-PAIRING-SERVICE-15" -> ValidationResult.Paired
                "BOOKING-PAIRING-SERVICE-18" -> ValidationResult.Retry
                else -> ValidationResult.Error
            }
        }
    }
}
