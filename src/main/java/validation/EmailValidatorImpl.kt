/*
 * Checks an email against Android's Patterns.EMAIL_ADDRESS and returns the address or a Failure.
 */
package validation

import android.util.Patterns
import errors.PaymentRequest
import result.FetchResult

class EmailValidatorImpl : EmailValidator {
    override fun validate(email: String): FetchResult<String> =
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            FetchResult.Success(email)
        } else {
            FetchResult.Failure(PaymentRequest("Invalid email address"))
        }
}
