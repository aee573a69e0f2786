package validation

import com.belronex.core.domain.model.payment.DomainCard
import locales.LocaleOptions
import paymentprovider.PaymentProvider

/**
 * Judges a typed card by the payment provider's rules (number, expiry, security code); a number
 * or an expiry not yet typed whole is a length error, which the form doesn't show while typing.
 * The billing address needs a country and a postcode.
 */
class CardValidatorImpl : CardValidator {

    override fun validateNumber(card: DomainCard): ValidationResult {
        val digits = card.number.orEmpty()
        return when {
            digits.length < MIN_NUMBER_LENGTH -> ValidationResult.Invalid(listOf(CardValidationError.LENGTH_VALIDATION_ERROR))
            PaymentProvider.isValidNumber(digits) -> ValidationResult.Valid
            else -> ValidationResult.Invalid()
        }
    }

    override fun validateExpiry(card: DomainCard): ValidationResult {
        val month = card.expiryMonth
        val year = card.expiryYear
        return when {
            month == null || year == null -> ValidationResult.Invalid(listOf(CardValidationError.LENGTH_VALIDATION_ERROR))
            PaymentProvider.isValidExpiry(month, year) -> ValidationResult.Valid
            else -> ValidationResult.Invalid()
        }
    }

    override fun validateCvc(card: DomainCard): ValidationResult =
        if (PaymentProvider.isValidCvc(card.securityCode.orEmpty(), brand(card))) ValidationResult.Valid else ValidationResult.Invalid()

    override fun validateName(card: DomainCard): ValidationResult = ValidationResult.Valid

    override suspend fun validateAddress(card: DomainCard, localeOptions: LocaleOptions): ValidationResult {
        val errors = listOfNotNull(
            CardValidationError.COUNTRY_VALIDATION_ERROR.takeIf { card.billingDetails?.countryCode == null },
            CardValidationError.POSTAL_CODE_VALIDATION_ERROR.takeIf { card.billingDetails?.postcode.isNullOrBlank() },
        )
        return if (errors.isEmpty()) ValidationResult.Valid else ValidationResult.Invalid(errors)
    }

    /** The brand of the typed number, else the one the card carries (a saved card shows no number). */
    private fun brand(card: DomainCard): String =
        PaymentProvider.brand(card.number.orEmpty()).takeIf { it != "unknown" } ?: card.brand.orEmpty()

    private companion object {
        const val MIN_NUMBER_LENGTH = 12
    }
}
