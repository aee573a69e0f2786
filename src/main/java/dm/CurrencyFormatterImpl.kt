/*
 * Formats money amounts in the default locale's currency style.
 */
package dm

import java.text.NumberFormat
import java.util.Currency

class CurrencyFormatterImpl : CurrencyFormatter {

    /** A null amount gives null. */
    override fun format(amount: Double?, currencyCode: String): String? =
        amount?.let {
            // An unknown currency code makes Currency.getInstance throw IllegalArgumentException.
            NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(currencyCode) }.format(it)
        }
}
