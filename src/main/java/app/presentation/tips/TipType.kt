package app.presentation.tips

/**
 * How a custom tip is given: a sum in the currency or a percentage of the fare.
 */
enum class TipType {
    CURRENCY,
    PERCENTAGE,
}
