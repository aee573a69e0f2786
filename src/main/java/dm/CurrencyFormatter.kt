package dm

/** Formats an amount of money in a currency, given by its ISO code. */
interface CurrencyFormatter {

    fun format(amount: Double?, currencyCode: String): String?
}
