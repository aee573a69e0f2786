package validation

import results.ValidationResult

/**
 * Checks the pairing code the passenger typed against the pairing intent.
 */
interface PairingValidationService {

    suspend fun validate(code: String?, pairingIntentId: String?): ValidationResult
}
