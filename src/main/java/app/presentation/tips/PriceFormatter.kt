package app.presentation.tips

/**
 * Formats a sum in the currency for the tip menu.
 */
typealias PriceFormatter = pricing.PriceFormatter
