package tipoption

import monetary.AmountType

/**
 * A tip amount: a percentage or a sum in the currency.
 */
data class TipAmount(val type: AmountType, val amount: Double) {
    /**
     * Percentages are whole numbers; sums keep their fraction.
     */
    fun getAmountAsType(): Number = when (type) {
        AmountType.PERCENTAGE -> amount.toInt()
        AmountType.CURRENCY -> amount
    }
}
