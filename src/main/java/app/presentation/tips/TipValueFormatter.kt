package app.presentation.tips

/**
 * Formats a tip value for the tip menu.
 */
interface TipValueFormatter
