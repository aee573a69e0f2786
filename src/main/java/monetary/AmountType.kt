package monetary

/**
 * Whether an amount is a percentage or a sum in the currency.
 */
enum class AmountType {
    PERCENTAGE,
    CURRENCY,
}
