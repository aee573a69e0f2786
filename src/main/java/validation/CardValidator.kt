package validation

import com.belronex.core.domain.model.payment.DomainCard
import locales.LocaleOptions

/** Checks the details of a card the user types in. */
interface CardValidator {

    fun validateNumber(card: DomainCard): ValidationResult

    fun validateExpiry(card: DomainCard): ValidationResult

    fun validateCvc(card: DomainCard): ValidationResult

    fun validateName(card: DomainCard): ValidationResult

    /** The billing address against the address rules of its country. */
    suspend fun validateAddress(card: DomainCard, localeOptions: LocaleOptions): ValidationResult
}
