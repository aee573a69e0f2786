package formatting

/**
 * Formats a sum in the given currency.
 */
interface AmountFormatter {
    fun format(amount: Number?, currencyCode: String): String
}
