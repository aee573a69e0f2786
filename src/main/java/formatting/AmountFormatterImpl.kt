package formatting

import java.text.NumberFormat
import java.util.Currency

/**
 * A null amount gives an empty text; an empty currency code gives the bare number.
 */
class AmountFormatterImpl : AmountFormatter {
    override fun format(amount: Number?, currencyCode: String): String {
        amount ?: return ""
        if (currencyCode.isEmpty()) return NumberFormat.getNumberInstance().format(amount)
        return NumberFormat.getCurrencyInstance().apply {
            currency = Currency.getInstance(currencyCode)
        }.format(amount)
    }
}
