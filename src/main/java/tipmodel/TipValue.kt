package tipmodel

import monetary.AmountType

/**
 * A preset tip value, or the passenger's current tip.
 */
data class TipValue(val amount: TipValueAmount?)

/**
 * The amount of a tip value: a whole percentage or a sum in the currency.
 */
data class TipValueAmount(val type: AmountType, val amountAsType: Number)
