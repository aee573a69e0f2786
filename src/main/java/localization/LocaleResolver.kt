package localization

import java.util.Locale
import result.PaymentResult

/**
 * Saves the user's preferred communication language.
 */
interface LocaleResolver {
    suspend fun resolve(locale: Locale): PaymentResult
}
